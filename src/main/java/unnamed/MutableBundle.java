/*
 * create() returns a new instance, with its own empty values map, on every call.
 */
package unnamed;

public final class MutableBundle extends OptionsBundle {
    public static MutableBundle create() {
        return new MutableBundle();
    }
}
