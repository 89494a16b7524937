package unnamed

import uihost.TextBuffer

/** Stand-in for Compose's TransformedTextFieldState companion under a renamed name (UI host). */
object TextValueMapper {
    /** [value] as [transform] shows it, with its selection and composition mapped; null when nothing changed. */
    @JvmStatic
    fun transform(value: StateEvent, transform: OutputTransform, affinity: Int): TransformedValue? {
        val buffer = TextBuffer(value)
        transform.transformOutput(buffer)
        if (buffer.builder.contentEquals(value.text)) return null
        val offsets = buffer.offsets
        val composition = value.composition?.let { PackedRange(mapSelection(it.packed, offsets, affinity)) }
        return TransformedValue(StateEvent(buffer.builder.toString(), mapSelection(value.selection, offsets, affinity), composition), offsets)
    }

    /** A packed text range (start in the high 32 bits, end in the low) through [offsets]. */
    @JvmStatic
    fun mapSelection(selection: Long, offsets: OffsetMapping, affinity: Int): Long {
        val start = offsets.toTransformed((selection shr 32).toInt(), affinity == 1)
        val end = offsets.toTransformed(selection.toInt(), affinity == 1)
        return (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }
}
