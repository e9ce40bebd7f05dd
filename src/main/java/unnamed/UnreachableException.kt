package unnamed

// Thrown where a call that never returns normally did return
class UnreachableException : RuntimeException()
