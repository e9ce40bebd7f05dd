package unnamed;

/** Owner of a suspend function whose state lives in the continuation it is given. */
public interface SuspendOwner {
    Object execute(i70 continuation);
}
