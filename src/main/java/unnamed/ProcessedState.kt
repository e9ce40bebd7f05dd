package unnamed

/** Processing finished: the pipeline's output (original, mask, corrected). */
class ProcessedState(@JvmField val result: PipelineOutput) : ScalingState
