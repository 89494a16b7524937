package unnamed

import kotlin.math.roundToInt

/** kotlin.math's roundToInt under a renamed name. */
object Rounding {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
