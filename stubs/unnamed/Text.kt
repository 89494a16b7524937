package unnamed

/** Stand-in for Material3's Text under a renamed holder (UI host, LabeledLambda): hands on to [AppText]. */
object Text {
    // Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow,
    // softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)
    @JvmStatic
    fun Text(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: gr2, changed: Int, changed1: Int, mask: Int) =
        AppText.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, null, lineHeight, overflow,
            softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)
}
