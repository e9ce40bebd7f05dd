package unnamed;

public final class wf {
    /** The thread-context state to restore around a call in context: none is kept in a z70. */
    public static Object I(z70 context) {
        return 0;
    }
}
