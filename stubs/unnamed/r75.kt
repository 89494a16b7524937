package unnamed

/** Stand-in for Compose's PaddingValues under its obfuscated name (UI host), in dp. */
data class r75(val start: Float, val top: Float, val end: Float, val bottom: Float) : LayoutScope, InsetPadding, p75, BoxScope {
    override fun topPadding() = top

    override fun bottomPadding() = bottom

    override fun startPadding() = start

    override fun endPadding() = end
}
