package unnamed

/** Per-call detection settings: minimum score and the most objects kept. */
class SegmenterConfig(val threshold: Float, val maxDetections: Int)
