package unnamed

/** State of ImagePickerViewModel's processing: IdleState, ScalingProgress, ProcessedState, ErrorState. */
interface ScalingState : ProcessingState
