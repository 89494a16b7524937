package unnamed

/**
 * A three-argument callback under a renamed name: a layout node's init block (UI host; [ez], given
 * composer, node and value) and the node editor's connect call (from, to, port).
 */
interface NodeCallback : np2, HashSlotSetter
