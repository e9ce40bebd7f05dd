package unnamed

typealias InferenceSession = SegmentationModel
