package unnamed

/** Stand-in for Compose's PaddingValues under a renamed name (UI host): insets in dp ([r75] and [Padding] are ones). */
interface InsetPadding {
    fun topPadding(): Float

    fun bottomPadding(): Float

    fun startPadding(): Float

    fun endPadding(): Float
}
