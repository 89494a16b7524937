package unnamed

/** Stand-in for Material3's Text under a renamed holder (UI host): the same as [it7.b]. */
object TextViews {
    @JvmStatic
    fun text(
        text: String, modifier: so4?, color: Long, fontSize: Long, fontWeight: ql2?, fontFamily: es2?, letterSpacing: Long, decoration: Any?,
        textAlign: wn7?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: fu7?,
        composer: gr2, changed: Int, changed1: Int, defaults: Int,
    ) = it7.b(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}
