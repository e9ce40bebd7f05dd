package unnamed;

/**
 * Shared spring animation spec.
 */
public final class SpringDefaults {
    /**
     * The spec is a static field shared by every caller.
     */
    public static final SpringDefaults INSTANCE = new SpringDefaults();

    /** Spring with damping ratio 0.9 and stiffness 1400. */
    public static final SpringSpec quickSpring = LibraryFunctions.spring(0.9f, 1400.0f, 4);
}
