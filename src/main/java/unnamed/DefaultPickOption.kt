package unnamed

/** The photo picker offers pictures and videos. */
object DefaultPickOption
