package unnamed

import uihost.Colors

/** Stand-in for Material3's Text under a renamed name (UI host): [it7]'s Text. */
object AppText {
    // Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    // lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)
    @JvmStatic
    fun text(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: gr2, changed: Int, changed1: Int, mask: Int) {
        // The slot after the weight holds a family (rk2.d) for most callers, a weight (FontWeights.medium) for WorkspaceComposable's form.
        it7.b(text, modifier as so4?, if (mask and 4 != 0) Colors.UNSPECIFIED else color, 0L, fontWeight as ql2? ?: fontFamily as? ql2,
            fontFamily as? es2, 0L, null, textAlign as wn7?, 0L, overflow,
            softWrap, if (mask and 4096 != 0) 0 else maxLines, minLines, null, style as fu7?, composer, 0, 0, 0)
    }

    // Text under the name NodeRunStatusContent calls
    @JvmStatic
    fun show(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
            maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)

    // Text$default: the same arguments, the mask's unset values are 0 or null
    @JvmStatic
    fun `text$default`(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: gr2, changed: Int, changed1: Int, mask: Int) =
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
            maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)

    // The app's small badge kept beside Text: [text] in [color] on a tint of it, as StatusChip draws it
    @JvmStatic
    fun badge(text: String, color: Long, composer: gr2, changed: Int) = StatusChip(text, color, null, false, composer, changed, 0)

    // ComposeSectionLambda: Text under the obfuscated member name
    @JvmStatic
    fun b(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: gr2, changed: Int, changed1: Int, mask: Int) =
        it7.b(text, modifier as so4?, color, fontSize, fontWeight as ql2?, fontFamily as es2?, letterSpacing, textDecoration, textAlign as wn7?,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style as fu7?, composer, changed, changed1, mask)

    // LabeledLambda: Text under the name it calls, in the same order
    @JvmStatic
    fun Text(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: gr2, changed: Int, changed1: Int, mask: Int) =
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
            softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)
}
