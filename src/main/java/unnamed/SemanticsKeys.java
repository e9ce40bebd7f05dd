/*
 * Two string constants, typed Object, used as semantics map keys.
 */
package unnamed;

public final class SemanticsKeys {
    public static final Object flagKey = "flag";
    public static final Object roleKey = "role";
}
