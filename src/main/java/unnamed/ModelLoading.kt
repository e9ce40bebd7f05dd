package unnamed

typealias ModelLoading = ModelLoader
