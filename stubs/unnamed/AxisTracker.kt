package unnamed

/** Stand-in for Compose's VelocityTracker1D under a renamed name. */
interface AxisTracker {
    fun addPoint(value: Float, time: Long)
}
