package unnamed

/** Fling deceleration settings: bias is the friction, gain the physical coefficient. */
class Accelerometer(@JvmField val kind: Int) {
    @JvmField
    var bias = 0f
    @JvmField
    var gain = 0f
}
