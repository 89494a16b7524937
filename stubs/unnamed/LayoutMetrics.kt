package unnamed

/** Stand-in for Compose's Density under a renamed name (UI host, ThreeLineDrawable): [toPx] is Dp.toPx. */
interface LayoutMetrics : mq1 {
    fun toPx(dp: Float): Float = u0(dp)
}
