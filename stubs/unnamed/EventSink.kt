package unnamed

/** Stand-in for a renamed sink of tagged change events. */
fun interface EventSink {
    fun send(event: TaggedEvent)
}
