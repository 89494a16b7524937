package unnamed

/** A layout node's init block under a renamed name (UI host): the same objects as [ez]. */
interface NodeCallback
