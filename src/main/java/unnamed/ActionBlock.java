package unnamed;

/** A completion handler: told the cause when the work it watches ends (null on success). */
public interface ActionBlock {
    void invoke(Throwable cause);
}
