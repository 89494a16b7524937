package unnamed

/** Stand-in for a renamed handle whose [state] keeps the callbacks still pending. */
class RequestHandle {
    @JvmField val state = PendingCallbacks()
}

/** The callbacks a [RequestHandle] still waits to call. */
class PendingCallbacks {
    @JvmField val pending: MutableSet<PairCallback> = LinkedHashSet()
}
