package unnamed

/** A layout node's init block (Updater.init) under a renamed name (UI host): [ez] is one. */
interface KeyHashUpdater
