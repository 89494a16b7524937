package unnamed

/** PaddingValues(start, top, end, bottom) under a renamed name (UI host). */
class EdgePadding(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float) {
    fun toPadding(): Padding = Padding(start, top, end, bottom)
}
