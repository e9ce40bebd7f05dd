package unnamed

/** A spring sample: damping ratio, stiffness and visibility threshold (0.01 by default). */
class WeightedSample(@JvmField val first: Float, @JvmField val second: Float, @JvmField val threshold: Float = 0.01f) : Sample
