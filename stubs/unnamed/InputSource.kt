package unnamed

import java.nio.ByteBuffer

/** Stand-in for a library suspending byte source under a renamed name (TimeoutBufferSource reads from it). */
interface InputSource {
    suspend fun read(buffer: ByteBuffer, timeoutMillis: Long): Int
}
