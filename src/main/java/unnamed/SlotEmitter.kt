package unnamed

// High bit of each of the eight control bytes packed into one metadata word.
private const val GROUP_HIGH_BITS = -9187201950435737472L

/**
 * Walks the metadata words eight control bytes at a time and passes the index of every
 * byte below 0x80 (an occupied slot) to [block]. The last word holds only seven usable bytes.
 */
private inline fun scanSlots(metadata: LongArray, block: (Int) -> Unit) {
    // Fewer than two words means no slots, and the final word (index size-1) is never read.
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return
    var group = 0
    while (true) {
        var slot = metadata[group]
        // Skips a word whose every byte has the high bit set and low bit clear, so none is
        // occupied.
        if (((slot.inv() shl 7) and slot and GROUP_HIGH_BITS) != GROUP_HIGH_BITS) {
            // 7 on the last word, 8 elsewhere: at group == lastIndex, inv(0) = -1 and ushr 31
            // gives 1.
            val bitCount = 8 - ((group - lastIndex).inv() ushr 31)
            for (j in 0 until bitCount) {
                if ((slot and 0xFFL) < 0x80L) {
                    // Slot index is group*8 + j, e.g. word 2, byte 3 gives 19.
                    block((group shl 3) + j)
                }
                slot = slot shr 8
            }
            if (bitCount != 8) return
        }
        if (group == lastIndex) return
        group++
    }
}

suspend fun yj6<Any?>.emitSlots(what: Int, slots: Any?) {
    when(what){
        0 -> {
            val owner=slots as s82
            scanSlots(owner.U.a){
                val s=owner.U
                a(bd4(1,s.b[it],s.c[it]))
            }
        }
        1 -> {
            val s=(slots as s82).U
            val items=s.b
            scanSlots(s.a) { a(items[it]) }
        }
        2 -> {
            val s=(slots as gc6).e
            val items=s.b
            scanSlots(s.a) { a(items[it]) }
        }
        else -> {
            val s=(slots as eb8).e
            val items=s.c
            scanSlots(s.a) { a(items[it]) }
        }
    }
}
