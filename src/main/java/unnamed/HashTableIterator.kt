/*
 * Emits each occupied element of the table to a collector. It scans the metadata one Long group of
 * eight bytes at a time, where a byte below 0x80 marks a full slot, and stores each slot index in
 * holder before emitting that slot.
 */
package unnamed

class HashTableIterator(private val table: HashTable, private val holder: EntryHolder) {
    suspend fun run(collector: FlowCollector2) {
        val groups = table.storage.metadata
        val lastGroup = groups.size - 2

        for (groupPos in 0..lastGroup) {
            var group = groups[groupPos]
            // Skip groups in which every slot is empty or deleted
            if (((group.inv() shl 7) and group and MSB_MASK) != MSB_MASK) {
                // The last group may hold fewer than 8 slots
                val slots = 8 - ((groupPos - lastGroup).inv() ushr 31)
                for (bit in 0 until slots) {
                    if ((group and 0xFFL) < 0x80L) {
                        val found = (groupPos shl 3) + bit
                        holder.current = found
                        collector.emit(table.storage.elements[found])
                    }
                    group = group shr 8
                }
                // Only the last group yields fewer than 8 slots, so this ends the scan after it.
                if (slots != 8) return
            }
        }
    }

    private companion object {
        const val MSB_MASK = -0x7f7f7f7f7f7f7f80L
    }
}
