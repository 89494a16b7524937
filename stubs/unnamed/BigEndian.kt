package unnamed

import uihost.Colors

/** Stand-in for Material3's Text under a renamed name (UI host): [it7]'s Text. */
object BigEndian {
    // Text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines,
    // minLines, onTextLayout, style, composer, changed, changed1, mask)
    @JvmStatic
    fun text(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: gr2, changed: Int,
        changed1: Int, mask: Int) {
        it7.b(text, modifier as so4?, if (mask and 4 != 0) Colors.UNSPECIFIED else color, 0L, null, null, 0L, null, null, 0L, overflow,
            softWrap, if (mask and 512 != 0) 0 else maxLines, minLines, null, style as fu7?, composer, 0, 0, 0)
    }

    // BouncyCastle ML-KEM sampler's byte packing (R8-merged here): four bytes from offset, least significant first.
    @JvmStatic
    fun readInt(offset: Int, bytes: ByteArray): Int = org.bouncycastle.util.Pack.littleEndianToInt(bytes, offset)

    // Three bytes from offset, least significant first.
    @JvmStatic
    fun readInt24(offset: Int, bytes: ByteArray): Int =
        (bytes[offset].toInt() and 255) or ((bytes[offset + 1].toInt() and 255) shl 8) or ((bytes[offset + 2].toInt() and 255) shl 16)

    // Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight, overflow,
    // softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)
    @JvmStatic
    fun text(text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: Any?, composer: gr2, changed: Int, changed1: Int, mask: Int) =
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
            style, composer, changed, changed1, mask)

    // the Text above (with fontStyle) under the name ComposeLambda2 calls
    @JvmStatic
    fun styledText(text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: Any?, composer: gr2, changed: Int, changed1: Int, mask: Int) =
        text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines,
            minLines, onTextLayout, style, composer, changed, changed1, mask)
}
