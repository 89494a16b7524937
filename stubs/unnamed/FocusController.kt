package unnamed

/** Stand-in for Compose's FocusManager under a renamed name (UI host). */
interface FocusController
