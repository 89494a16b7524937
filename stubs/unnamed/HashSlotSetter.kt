package unnamed

/** A layout node's init block under a renamed name (UI host): every [NodeCallback] is one. */
interface HashSlotSetter
