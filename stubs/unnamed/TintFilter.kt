package unnamed

/** Stand-in for Compose graphics' ColorFilter under a renamed name. */
interface TintFilter
