package unnamed

/** Stand-in for Compose's LayoutCoordinates under a renamed name. */
interface NodeInput
