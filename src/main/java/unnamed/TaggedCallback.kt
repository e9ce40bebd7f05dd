package unnamed

/** TaggedCallback(9, viewModel) is DispatchFunction2 kind 9: the progress callback of processSingleImage. */
typealias TaggedCallback = DispatchFunction2
