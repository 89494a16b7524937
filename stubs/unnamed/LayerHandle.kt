package unnamed

/** Stand-in for Compose's GraphicsLayer under a renamed name. */
interface LayerHandle
