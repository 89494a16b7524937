/*
 * Adapts a suspending InputSource to the p67 interface. Each K call reads at most 256 KiB into a
 * reused ByteBuffer by blocking on source.read, then writes those bytes into the sink.
 */
package unnamed

import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

class TimeoutBufferSource(
    private val timeoutMillis: Long,
    private val source: InputSource
) : p67 {
    /**
     * The buffer starts at 64 KiB and is only ever replaced by a larger one, never shrunk.
     */
    private var buffer = ByteBuffer.allocate(64 * 1024)
    private val timeout = nv7()

    init {
        // A timeoutMillis of zero or less skips the g call, but the value is still passed to every
        // source.read.
        if (timeoutMillis > 0) {
            timeout.g(timeoutMillis, TimeUnit.MILLISECONDS)
        }
    }

    override fun K(byteCount: Long, sink: ByteSink): Long {
        if (byteCount == 0L) return 0
        val maxBytesPerRead = 256 * 1024
        
        // Requests are capped at 256 KiB, so the toInt conversion cannot overflow.
        val bytesToRead = if (byteCount > maxBytesPerRead) maxBytesPerRead.toLong() else byteCount
        val intPrimary = bytesToRead.toInt()

        // The buffer grows to the larger of double its capacity and the request. A 100000-byte
        // request on 65536 bytes allocates 131072; a 200000-byte request allocates 200000.
        if (buffer.capacity() < intPrimary) {
            val newSize = if (intPrimary > maxBytesPerRead) maxBytesPerRead else intPrimary
            val doubleBufferSize = buffer.capacity() * 2
            val growth = if (newSize < doubleBufferSize) doubleBufferSize else newSize
            buffer = ByteBuffer.allocate(growth)
        }

        (buffer as Buffer).clear()
        (buffer as Buffer).limit(intPrimary)

        val bytesRead = runBlocking {
            source.read(buffer, timeoutMillis)
        }

        // A negative count is passed on as -1. On success, flip limits the buffer to the bytes
        // just read.
        if (bytesRead < 0) return -1
        
        (buffer as Buffer).flip()
        // Heap buffers are written straight from their backing array; other buffers are copied
        // into a new array first.
        if (buffer.hasArray()) {
            sink.write(buffer.array(), buffer.arrayOffset(), bytesRead)
        } else {
            val array = ByteArray(bytesRead)
            buffer.get(array)
            sink.write(array, 0, bytesRead)
        }
        return bytesRead.toLong()
    }

    override fun d(): nv7 = timeout

    override fun close() {
        // Do not close the underlying source
    }
}
