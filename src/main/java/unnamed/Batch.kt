package unnamed

class Batch(@JvmField val keys: List<KeyWrapper>, @JvmField val flag: Boolean, @JvmField val options: Map<String, Any?>)
