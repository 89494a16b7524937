package unnamed

/** Stand-in for a renamed source of change events: its [tag]. */
interface EventSource {
    val tag: Any?
}
