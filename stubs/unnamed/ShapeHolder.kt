package unnamed

/** Stand-in for Compose foundation's FlingBehavior under a renamed name. */
interface ShapeHolder
