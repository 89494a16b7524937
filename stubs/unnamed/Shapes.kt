package unnamed

/** Stand-in for Compose's RoundedCornerShapeKt under a renamed name (UI host). */
object Shapes {
    // RoundedCornerShape(dp)
    @JvmStatic
    fun rounded(cornerDp: Float): RoundedShape = RoundedShape(cornerDp)
}
