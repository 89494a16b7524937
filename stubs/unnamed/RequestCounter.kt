package unnamed

/** Stand-in for a counter holder under a renamed name. */
interface RequestCounter {
    val count: java.util.concurrent.atomic.AtomicInteger
}
