package unnamed

/** The animation a veil modifier runs (Compose animation), under a renamed name. */
interface VeilAnimation
