package unnamed

/** Compose's RoundedCornerShape(dp) under a renamed holder (UI host). */
object DimensionUtils {
    @JvmStatic fun roundedCorner(cornerDp: Float): RoundedShape = RoundedShape(cornerDp)
}
