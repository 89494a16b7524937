package unnamed

/** The queues of a session's lane (harness_queue_items.queueType), by [key]. */
enum class SessionId(val key: String) {
    /** Messages sent while a turn runs: the turn takes them before its next model request. */
    STEER("steer"),

    /** Messages that wait for the running turn to end, then start the next run together. */
    NEXT_RUN("next_run"),
}
