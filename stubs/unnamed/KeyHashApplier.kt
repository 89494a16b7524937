package unnamed

/** Stand-in for the layout node's init block (Updater.init) under a renamed name (UI host); [ez] is one. */
interface KeyHashApplier
