package unnamed

/** A request to close a camera session: callback completes once the session state reports closing. */
class CameraCloseRequest(@JvmField val session: CameraOpener, @JvmField val callback: CompletionSignal)
