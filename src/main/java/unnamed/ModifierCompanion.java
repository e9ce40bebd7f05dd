/*
 * Makes EmptyModifier.INSTANCE reachable under a second name, pointing to the same object.
 */
package unnamed;

/** The empty modifier under its companion name. */
public final class ModifierCompanion {
    public static final EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
}
