package unnamed

/** What the main screen's processingState holds: the ScalingState family. */
interface ProcessingState
