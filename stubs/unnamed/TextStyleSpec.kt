package unnamed

import uihost.Colors
import uihost.TextLook

/**
 * Stand-in for Compose's TextStyle under a renamed name (UI host): colour, size (a TextUnit long,
 * see [TextFields.sp]), weight and whether the family is monospace.
 */
data class TextStyleSpec(
    @JvmField val color: Long = Colors.UNSPECIFIED,
    @JvmField val fontSize: Long = 0L,
    @JvmField val fontWeight: Weights? = null,
    @JvmField val monospace: Boolean = false,
) {
    /** The host's look of this style, with [maxLines]. */
    fun look(maxLines: Int): TextLook = TextLook(TextFields.spValue(fontSize) ?: 14f, fontWeight?.weight ?: 400, monospace, maxLines)

    companion object {
        // TextStyle.copy$default(style, color, fontSize, fontWeight, fontFamily, letterSpacing, ..., mask):
        // bit n of mask leaves argument n + 1 as it was.
        @JvmStatic
        fun copy(style: TextStyleSpec, color: Long, fontSize: Long, fontWeight: Weights?, fontFamily: Any?, letterSpacing: Long,
            lineHeight: Long, shadow: Any?, decoration: Any?, mask: Int): TextStyleSpec = TextStyleSpec(
            if (mask and 1 != 0) style.color else color,
            if (mask and 2 != 0) style.fontSize else fontSize,
            if (mask and 4 != 0) style.fontWeight else fontWeight,
            if (mask and 8 != 0) style.monospace else fontFamily === FontFamilies.monospace,
        )
    }
}
