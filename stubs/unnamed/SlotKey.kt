package unnamed

/** Compose's ComposeUiNode setter (an Updater.set key) under a renamed name (UI host); [ez] is one. */
interface SlotKey
