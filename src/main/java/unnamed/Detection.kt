package unnamed

/** A detected object: box in 0..1 of the model input, score, class and 32 mask coefficients. */
class Detection(
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float,
    val score: Float,
    val classId: Int,
    val maskCoeffs: FloatArray
)
