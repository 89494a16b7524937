package unnamed

/** Compose UI's composition locals under a renamed name. */
object LocalKeys {
    // LocalHapticFeedback
    @JvmField val haptics = x91.l
}
