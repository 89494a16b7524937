package unnamed

/** Stand-in for Compose's PaddingValues (PaddingValuesImpl) under a renamed name (UI host): start, top, end, bottom in dp. */
data class Padding(val start: Float, val top: Float, val end: Float, val bottom: Float) : InsetPadding, LayoutScope, p75 {
    override fun topPadding() = top

    override fun bottomPadding() = bottom

    override fun startPadding() = start

    override fun endPadding() = end
}
