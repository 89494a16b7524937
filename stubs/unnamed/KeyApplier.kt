package unnamed

/** Stand-in for the node's init block (Updater.init key) under a renamed name (UI host). */
class KeyApplier(@JvmField val key: ez)
