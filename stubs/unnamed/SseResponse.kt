package unnamed

/** Stand-in for OkHttp's Response under the R8 member names SseReader reads: i0 isSuccessful, W code, Z body. */
class SseResponse(private val response: okhttp3.Response) : java.io.Closeable {
    val i0: Boolean get() = response.isSuccessful
    val W: Int get() = response.code
    val Z: SseBody get() = SseBody(response.body)

    override fun close() = response.close()
}
