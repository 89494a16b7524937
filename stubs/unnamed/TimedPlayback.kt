package unnamed

/** Stand-in for Compose's SemanticsPropertyReceiver under a renamed name: values set by key. */
interface TimedPlayback {
    fun set(key: Any?, value: Any?)
}
