package unnamed

/** Stand-in for Compose's text context menu session under a renamed name. */
interface ItemSink
