package unnamed

/** Stand-in for Compose's PaddingValues under its own name (UI host; compose-foundation is not on the class path), in dp. */
class PaddingValues(val start: Float, val top: Float, val end: Float, val bottom: Float) : p75 {
    override fun topPadding() = top
    override fun bottomPadding() = bottom
    override fun startPadding() = start
    override fun endPadding() = end
}
