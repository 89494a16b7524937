package unnamed

/** Stand-in for Material3's Text (its 19-argument form) under a renamed holder (UI host): the same as [q15.d]. */
object TextLabels {
    @JvmStatic
    fun label(
        text: String, modifier: so4?, color: Long, fontSize: Long, fontWeight: ql2?, fontFamily: es2?, letterSpacing: Long, decoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: fu7?, composer: gr2,
        changed: Int, changed1: Int, defaults: Int,
    ) = q15.d(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines,
        onTextLayout, style, composer, changed, changed1, defaults,
    )
}
