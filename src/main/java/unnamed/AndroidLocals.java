package unnamed;

/** The Android locals: the context, its configuration, and the resources computed from both. */
public final class AndroidLocals {
    public static final LocalKey contextLocal = new LocalKey(null);
    public static final LocalKey dependencyLocal = new LocalKey(null);
    public static final ResourceLocal resources = new ResourceLocal(new DispatchFunction1(4));
}
