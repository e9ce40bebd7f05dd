package unnamed

/**
 * Callbacks a preview hands to a surface request: kind 2 (holder, camera, request) for transform
 * updates, kind 3 (holder, stream state observer, camera) for a surface no longer in use.
 */
class PreviewCallbacks(@JvmField val holder: Any?, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int)
