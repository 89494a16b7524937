package unnamed

/** Stand-in for Compose's text context menu builder under a renamed name: its entries. */
interface PaintEntry {
    val entries: MutableList<Any?>

    companion object {
        @JvmStatic
        fun addEntry(builder: PaintEntry, label: Any?, icon: Any?, onClick: Any?, mask: Int) {
            builder.entries.add(arrayOf(label, icon, onClick))
        }
    }
}
