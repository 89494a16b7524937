package unnamed

class DelayedFetch(
    private val host: SyncHost
) : suspend (PackedVector) -> Any? {
    override suspend fun invoke(value: PackedVector): Any? {
        // host.target is read on every call, not captured at construction.
        return dispatchVector(host.target, value)
    }
}
