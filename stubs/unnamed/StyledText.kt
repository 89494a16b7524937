package unnamed

import uihost.Colors
import uihost.Controls

/** Stand-in for Material3's Text under a renamed name (UI host). */
object StyledText {
    // Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight,
    // overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)
    @JvmStatic
    fun text(text: String, modifier: UiModifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Weights?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: TextStyleSpec, composer: UiComposer, changed: Int, changed1: Int, mask: Int) {
        val shown = if (mask and 4 != 0 || color == Colors.UNSPECIFIED) style.color else color
        Controls.text(composer, text, modifier, shown, style.look(if (mask and 2048 != 0 || maxLines <= 0) Int.MAX_VALUE else maxLines))
    }
}
