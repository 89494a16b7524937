package unnamed

/** A ComposeUiNode init block under a renamed name (UI host): the same objects as [ez]. */
interface SetBlock
