package unnamed

/** Stand-in for a text context menu's own item under a renamed name: its icon resource, 0 for none. */
interface ItemQuick {
    val iconId: Int
}
