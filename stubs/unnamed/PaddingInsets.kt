package unnamed

/** Compose's PaddingValues(start, top, end, bottom) under a renamed name (UI host), in dp: the same as [r75]. */
class PaddingInsets(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float) {
    fun toPadding(): r75 = r75(start, top, end, bottom)
}
