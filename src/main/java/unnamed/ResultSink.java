/*
 * Declares one method that accepts each MatchResult produced.
 */
package unnamed;

public interface ResultSink {
    void emit(MatchResult result);
}
