package unnamed

/** Stand-in for Compose's PaddingValues under a renamed name (UI host): insets in dp. */
interface InsetPadding {
    fun topPadding(): Float

    fun bottomPadding(): Float
}
