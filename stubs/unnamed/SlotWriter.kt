package unnamed

/** Compose's ComposeUiNode setter (the key-hash apply block) under a renamed name (UI host); [ez] is one. */
interface SlotWriter
