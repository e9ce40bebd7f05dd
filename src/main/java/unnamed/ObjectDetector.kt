package unnamed

typealias ObjectDetector = ModelLoader
