package unnamed

/** Stand-in for Compose's SemanticsActions under a renamed name: the key of an action. */
object TimedPlaybackFlags {
    @JvmField val actionKey: Any = Any()
}
