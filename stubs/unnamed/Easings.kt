package unnamed

/** Stand-in for Compose's easing curves under a renamed name (UI host). */
object Easings {
    // FastOutSlowInEasing
    @JvmField val standard = CubicEasing(0.4f, 0f, 0.2f, 1f)

    /** A cubic Bézier easing from (0, 0) to (1, 1) with control points (a, b) and (c, d), as Compose's CubicBezierEasing. */
    class CubicEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) {
        private fun bezier(p1: Float, p2: Float, t: Float): Float = 3 * p1 * (1 - t) * (1 - t) * t + 3 * p2 * (1 - t) * t * t + t * t * t

        /** The eased value of [fraction] (0..1): the curve's y where its x is [fraction], found by bisection. */
        fun transform(fraction: Float): Float {
            if (fraction <= 0f || fraction >= 1f) return fraction
            var low = 0f
            var high = 1f
            repeat(32) {
                val t = (low + high) / 2
                if (bezier(a, c, t) < fraction) low = t else high = t
            }
            return bezier(b, d, (low + high) / 2)
        }
    }
}
