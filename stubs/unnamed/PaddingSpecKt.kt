package unnamed

/** Compose's RoundedCornerShape(dp) under a renamed holder (UI host). */
object PaddingSpecKt {
    @JvmStatic fun roundedShape(cornerDp: Float): RoundedShape = RoundedShape(cornerDp)
}
