package unnamed;

/** A callback run on the next frame; AppUtils kind 22 is the one the frame loops wait with. */
public interface FrameCallback {
}
