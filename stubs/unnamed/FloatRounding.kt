package unnamed

import kotlin.math.roundToInt

/** Stand-in for an R8-merged holder under a renamed name: kotlin.math. */
object FloatRounding {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
