package unnamed

/** One picture of a batch evaluation: its figures, and the error when it failed. */
class EvaluationEntry(
    val name: String,
    val timeMs: Long,
    val correctionStrength: Float,
    val meshStrength: Float,
    val shrinkFactor: Float,
    val scaling: String,
    val modelName: String,
    val success: Boolean,
    val error: String?
)
