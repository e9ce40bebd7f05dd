package unnamed

/** The mode pictures are processed in and the entries of the last batch evaluation. */
data class ProcessingUiState(
    val scalingMode: ProcessingBackend = ProcessingBackend.STANDARD,
    val evaluationResults: List<EvaluationEntry> = emptyList()
)
