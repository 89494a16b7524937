package unnamed

/** Stand-in for Compose's Density under its obfuscated name (UI host). */
interface mq1 {
    // density: px per dp
    fun b(): Float

    // fontScale
    fun o0(): Float

    // Dp.toPx(): dp in px
    fun u0(dp: Float): Float = dp * b()

    // Float.toDp: px to dp
    fun g0(px: Float): Float = px / b()

    // Int.toDp: px to dp
    fun d0(px: Int): Float = px / b()

    // Dp.roundToPx()
    fun P0(dp: Float): Int = Math.round(u0(dp))
}
