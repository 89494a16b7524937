package unnamed

/** Stand-in for Compose's SoftwareKeyboardController under a renamed name (UI host). */
interface KeyboardController
