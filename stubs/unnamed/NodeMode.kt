package unnamed

/** A mode ConfiguredNodeElement's node is made in (Compose foundation), under a renamed name. */
interface NodeMode
