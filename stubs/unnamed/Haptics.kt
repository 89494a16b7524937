package unnamed

/** Stand-in for Compose UI's HapticFeedback under a renamed name: [ViewHaptics] is one. */
interface Haptics
