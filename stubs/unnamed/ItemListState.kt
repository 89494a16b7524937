package unnamed

/** Stand-in for Compose's HapticFeedback under a renamed name (UI host). */
interface ItemListState
