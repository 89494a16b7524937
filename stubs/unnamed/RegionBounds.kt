package unnamed

/** Stand-in for a layout's bounds under a renamed name. */
interface RegionBounds
