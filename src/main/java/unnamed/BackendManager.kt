package unnamed

class BackendManager(@JvmField val backends: Map<Any?, Camera2Backend>)
