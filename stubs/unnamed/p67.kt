package unnamed

/** Stand-in for okio's Source under its obfuscated name: K is read(sink, byteCount), d its timeout. */
interface p67 : java.io.Closeable {
    fun K(byteCount: Long, sink: ByteSink): Long

    fun d(): nv7
}
