package unnamed

/** Stand-in for a layout node's init block (Updater.init) under a renamed name (UI host); [d3] is one. */
interface NodeInitializer
