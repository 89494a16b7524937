package unnamed

/** A key a modifier node is made for (NodeElement3, ConfiguredNodeElement), under a renamed name. */
interface NodeKey
