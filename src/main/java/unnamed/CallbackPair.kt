package unnamed

class CallbackPair(@JvmField val first: Signal?, @JvmField val second: Signal?) {
    fun interface Signal {
        fun signal()
    }
}
