package unnamed

/** Compose's size modifiers under a renamed holder (UI host), on [g27]. */
object Sizes {
    // Modifier.size(dp)
    @JvmStatic fun size(modifier: Any?, size: Float): so4 = g27.l(modifier as so4, size)

    // Modifier.fillMaxWidth(fraction)
    @JvmStatic fun fill(modifier: Any?, fraction: Float): so4 = g27.e(modifier as so4, fraction)

    // Modifier.fillMaxWidth(fraction) under the name WorkspaceComposable calls
    @JvmStatic fun fillWidth(modifier: Any?, fraction: Float): so4 = g27.e(modifier as so4, fraction)
}
