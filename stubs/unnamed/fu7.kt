package unnamed

import uihost.Colors

/**
 * Stand-in for Compose's TextStyle under its obfuscated name (UI host): colour, size and letter
 * spacing (TextUnit longs, 0 unspecified), weight and family.
 */
class fu7(
    val color: Long,
    val fontSize: Long,
    val fontWeight: ql2?,
    val fontFamily: es2?,
    val letterSpacing: Long,
) : TextStyleSpec, TextStyle {
    // TextStyle(color, fontSize, fontWeight, ...) with Kotlin's default mask last.
    constructor(color: Long, fontSize: Long, fontWeight: ql2?, p4: Long, p5: Int, p6: Int, p7: Long, p8: Any?, defaults: Int) :
        this(color, fontSize, fontWeight, null, 0L)

    companion object {
        // TextStyle.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, ...): unspecified values keep the style's.
        @JvmStatic
        fun a(style: fu7, color: Long, fontSize: Long, fontWeight: ql2?, fontFamily: es2?, letterSpacing: Long, p7: Long, p8: Any?, p9: Any?, defaults: Int): fu7 =
            fu7(
                if (color == 0L || color == Colors.UNSPECIFIED) style.color else color,
                if (fontSize == 0L) style.fontSize else fontSize,
                fontWeight ?: style.fontWeight,
                fontFamily ?: style.fontFamily,
                if (letterSpacing == 0L) style.letterSpacing else letterSpacing,
            )
    }
}
