package unnamed

/** Stand-in for a text context menu's separator item under a renamed name. */
interface ItemSeparator
