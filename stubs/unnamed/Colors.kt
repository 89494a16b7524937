package unnamed

/** Stand-in for Compose's Color members under a renamed name (UI host): colour longs as [uihost.Colors] packs them. */
object Colors {
    // Color.Transparent
    @JvmField val TRANSPARENT = 0L

    // Color.copy(alpha)
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = uihost.Colors.copy(alpha, color)
}
