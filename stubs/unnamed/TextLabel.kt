/*
 * Hands every argument unchanged to AppText.text and returns its result.
 */
package unnamed

/** Material3's Text under a renamed holder (UI host): [AppText]'s. */
object TextLabel {
    @JvmStatic
    fun text(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: gr2, changed: Int, changed1: Int, mask: Int) =
        AppText.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
            softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)
}
