package unnamed

/** The frame callback of the given kind (AppUtils kind 22 for the frame loops). */
fun FrameCallback(kind: Int, unused: Byte): FrameCallback = AppUtils(kind)
