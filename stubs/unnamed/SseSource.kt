package unnamed

/** Stand-in for okio's BufferedSource under R8 member names: b() exhausted, v(limit) readUtf8LineStrict. */
class SseSource(private val source: okio.BufferedSource) {
    fun b(): Boolean = source.exhausted()

    fun v(limit: Long): String = source.readUtf8LineStrict(limit)
}
