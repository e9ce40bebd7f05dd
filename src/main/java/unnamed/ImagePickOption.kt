package unnamed

/** The photo picker offers pictures only. */
object ImagePickOption
