/*
 * A single callback, accept, that receives an Outcome.
 */
package unnamed;

// Receives the outcome of a job.
public interface OutcomeConsumer {
    void accept(Outcome outcome);
}
