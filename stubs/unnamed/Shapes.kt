package unnamed

/** Stand-in for Compose's RoundedCornerShapeKt under a renamed name (UI host). */
object Shapes {
    // RoundedCornerShape(dp)
    @JvmStatic
    fun rounded(cornerDp: Float): RoundedShape = RoundedShape(cornerDp)

    // CircleShape: corners of half the node's size
    @JvmStatic
    fun circle(): RoundedShape = RoundedShape(1000f)

    // RoundedCornerShape(50%)
    @JvmStatic
    fun fullRound(): RoundedShape = circle()

    // RoundedCornerShape(percent = 50)
    @JvmStatic
    fun pill(): RoundedShape = circle()
    // CircleShape
    @JvmField val CIRCLE: RoundedShape = circle()

    // PluginComponentContent: RoundedCornerShape(dp)
    @JvmStatic
    fun roundedCorner(cornerDp: Float): RoundedShape = rounded(cornerDp)
}
