package unnamed

/** Compose's HapticFeedback under a renamed name: the UI host's tu2. */
typealias HapticsProvider = tu2
