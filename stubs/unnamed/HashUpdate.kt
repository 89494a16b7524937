package unnamed

/** A ComposeUiNode setter or init block under a renamed name (UI host): the same objects as [ez]. */
interface HashUpdate
