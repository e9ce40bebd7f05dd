package unnamed;

public final class jw {
    /** The context of a coroutine: added put onto original; copyable elements are added as they are. */
    public static z70 m(z70 original, z70 added, boolean newCoroutine) {
        return original.v(added);
    }
}
