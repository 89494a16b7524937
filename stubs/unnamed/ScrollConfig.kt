package unnamed

/** Stand-in for Compose foundation's scroll configuration under a renamed name. */
interface ScrollConfig
