package unnamed

/**
 * Stand-in for Compose's OffsetMappingCalculator under a renamed name (UI host): the replacements a transformation
 * made, in order, and the offsets of the source text mapped through them.
 */
class OffsetMapping {
    // Each replacement: its start in the transformed text, the source length it replaced and its new length.
    private val replacements = ArrayList<IntArray>()

    /** Records that the source chars at [start] until [end] (transformed positions) became [newLength] chars. */
    fun replace(start: Int, end: Int, newLength: Int) {
        replacements.add(intArrayOf(start, end - start, newLength))
    }

    /**
     * The transformed offset of the source [offset]. An offset inside a replaced range goes to the range's end;
     * at an insertion, [afterInsert] puts it after the inserted chars.
     */
    fun toTransformed(offset: Int, afterInsert: Boolean = false): Int {
        var delta = 0
        for ((start, oldLength, newLength) in replacements.sortedBy { it[0] }) {
            val sourceStart = start - delta
            if (offset < sourceStart) break
            if (offset == sourceStart && (oldLength > 0 || !afterInsert)) return start
            if (offset < sourceStart + oldLength) return start + newLength
            delta += newLength - oldLength
        }
        return offset + delta
    }
}
