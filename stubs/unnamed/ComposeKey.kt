package unnamed

/** A ComposeUiNode setter under a renamed name (UI host): the same objects as [ez]. */
interface ComposeKey
