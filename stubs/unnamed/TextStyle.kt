package unnamed

/** Stand-in for Compose's TextStyle under its own name (UI host; compose-ui-text is not on the class path): [fu7] is one. */
interface TextStyle : TextStyleSpec {
    companion object {
        // TextStyle.copy$default(style, color, fontSize, fontWeight, fontStyle, ..., mask): unspecified values keep the style's
        @JvmStatic
        fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
            lineHeight: Long, p7: Any?, p8: Any?, defaults: Int): TextStyle =
            fu7.a(style as fu7, color, fontSize, fontWeight as ql2?, null, letterSpacing, lineHeight, p7, p8, defaults)

        // TextStyle.copy$default as R8 left it: (style, color, fontSize, fontWeight, fontFamily, letterSpacing, ..., mask)
        @JvmStatic
        fun copyWith(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
            lineHeight: Long, textAlign: Any?, textDecoration: Any?, mask: Int): TextStyle =
            fu7.a(style as fu7, color, fontSize, fontWeight as ql2?, fontFamily as es2?, letterSpacing, lineHeight, textAlign, textDecoration, mask)
    }
}
