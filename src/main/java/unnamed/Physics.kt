package unnamed

import android.hardware.SensorManager

object Physics {
    @JvmField
    val gravity = SensorManager.GRAVITY_EARTH
}
