/*
 * Only the shared DEFAULT instance is created here, and it carries no state.
 */
package unnamed;

/** Which camera a use case binds to; DEFAULT is the back camera. */
public final class CameraChoice {
    public static final CameraChoice DEFAULT = new CameraChoice();
}
