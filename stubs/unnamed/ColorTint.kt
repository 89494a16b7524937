package unnamed

/** Stand-in for Compose graphics' ColorFilter under a renamed name (UI host: nothing is painted). */
interface ColorTint
