package unnamed;

/** Kotlin's Unit under its shrunk name: iv2.a is kotlin.Unit.INSTANCE. */
public final class iv2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
