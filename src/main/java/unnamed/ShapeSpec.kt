package unnamed

/** Model input size and the output shapes: detections [1, 4 + classes + 32, anchors], prototypes [1, 32, h, w]. */
class ShapeSpec(val inputW: Int, val inputH: Int, val detShape: IntArray, val protoShape: IntArray)
