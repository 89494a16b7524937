package unnamed

/** Stand-in for Compose ui's ContentScale under a renamed name. */
interface ScaleStrategy
