package unnamed

/** Outcome of opening a camera: kind 2 opened (opener set), kind 1 failed (error set). */
class OpenResult(@JvmField val opener: CameraOpener?, @JvmField val error: Any?, @JvmField val kind: Int)
