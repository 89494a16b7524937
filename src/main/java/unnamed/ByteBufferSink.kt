/*
 * Reads a given byte count from an xh0 source in chunks of at most 262144 bytes. Each chunk is
 * staged in a ByteBuffer that grows as needed. The chunk is then handed to the callback through a
 * TimedIoCoroutine, which runs under runBlocking before the next read starts.
 */
package unnamed

import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

class ByteBufferSink(
    val timeoutMillis: Long,
    val callback: i38,
) : v17 {
    var buffer: ByteBuffer
    val timeout: nv7

    override fun flush() {}

    override fun close() {}

    init {
        val nv = nv7()
        // A zero or negative timeoutMillis leaves the nv7 timeout unconfigured.
        if (timeoutMillis > 0) {
            nv.g(timeoutMillis, TimeUnit.MILLISECONDS)
        }
        this.timeout = nv
        this.buffer = ByteBuffer.allocate(65536)
    }

    override fun P(byteCount: Long, source: xh0) {
        var remaining = byteCount
        while (remaining > 0) {
            val bytesToCopy = minOf(remaining, 262144L).toInt()
            // Growth doubles the capacity but never goes below the chunk size: at capacity 65536
            // with a 100000-byte chunk, max(100000, 131072) gives 131072.
            if (this.buffer.capacity() < bytesToCopy) {
                this.buffer = ByteBuffer.allocate(
                    maxOf(minOf(bytesToCopy, 262144), this.buffer.capacity() * 2),
                )
            }
            val readCount = source.read(
                buffer.array(),
                this.buffer.arrayOffset(),
                bytesToCopy,
            )
            // A zero or negative read logs the error and stops the loop without throwing, leaving
            // the rest of byteCount unconsumed.
            if (readCount <= 0) {
                Logger.error("Unexpected EOF while reading from buffer")
                break
            }
            (this.buffer as Buffer).clear()
            this.buffer.put(this.buffer.array(), this.buffer.arrayOffset(), readCount)
            (this.buffer as Buffer).flip()
            // runBlocking makes the callback finish with this chunk before the buffer is reused.
            runBlocking(block = TimedIoCoroutine(callback, this@ByteBufferSink, timeoutMillis, null, 1))
            remaining -= readCount.toLong()
        }
    }

    override fun d(): nv7 = timeout
}
