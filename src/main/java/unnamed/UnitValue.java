package unnamed;

/**
 * The "no value" result of the Java lambda classes (Kotlin's Unit). Those classes declare locals of
 * this type, so it is its own singleton rather than kotlin.Unit itself.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
