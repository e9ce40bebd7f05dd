/*
 * One shared EMPTY instance, so callers can test a slot against it.
 */
package unnamed;

public final class ComposerConstants {
    /** What rememberedValue gives for a slot not written yet. */
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
