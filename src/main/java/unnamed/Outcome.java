package unnamed;

/** The outcome a worker or a session creation reports. */
public interface Outcome {
}
