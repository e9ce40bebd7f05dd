package unnamed

import java.nio.ByteBuffer

/**
 * Groups the detections and prototypes buffers with a ShapeSpec as one value.
 */
data class RawOutputs(
    val detections: ByteBuffer,
    val prototypes: ByteBuffer,
    val shapes: ShapeSpec,
)
