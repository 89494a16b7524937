package unnamed

/** Compose's RoundedCornerShape under a renamed holder (UI host). */
object Insets {
    // RoundedCornerShape(dp)
    @JvmStatic
    fun rounded(cornerDp: Float): DragState = u46(cornerDp)
}
