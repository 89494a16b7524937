package unnamed

/** Stand-in for a renamed event: a change [event] under its source's [tag]. */
data class TaggedEvent(@JvmField val tag: Any?, @JvmField val event: ChangeEvent)
