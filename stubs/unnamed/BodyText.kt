package unnamed

import uihost.Colors

/** Stand-in for Material3's Text under a renamed name (UI host): [it7]'s Text. */
object BodyText {
    // Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight,
    // overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)
    @JvmStatic
    fun text(text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: Any?, composer: gr2, changed: Int, changed1: Int, mask: Int) {
        it7.b(text, modifier as so4?, if (mask and 4 != 0) Colors.UNSPECIFIED else color, 0L, null, null, 0L, null, null, 0L, overflow,
            softWrap, if (mask and 2048 != 0) 0 else maxLines, minLines, null, style as fu7?, composer, 0, 0, 0)
    }
}
