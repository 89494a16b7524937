package unnamed

/** A source a modifier node reads from (NodeElement2's), under a renamed name. */
interface NodeSource
