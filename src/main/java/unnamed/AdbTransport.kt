package unnamed

import java.io.Closeable
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLEngine
import javax.net.ssl.SSLEngineResult
import javax.net.ssl.SSLException

/** The byte channel an ADB connection runs over: the plain socket, or TLS over it. */
interface Transport : Closeable {
    /** Reads up to [length] bytes, waiting at most [timeoutMs] (0: no limit); -1 at the end. */
    fun read(buffer: ByteArray, offset: Int, length: Int, timeoutMs: Long): Int

    fun write(buffer: ByteArray, offset: Int, length: Int)
}

class SocketTransport(private val socket: Socket) : Transport {
    private val input = socket.getInputStream()
    private val output = socket.getOutputStream()

    override fun read(buffer: ByteArray, offset: Int, length: Int, timeoutMs: Long): Int {
        socket.soTimeout = timeoutMs.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        return input.read(buffer, offset, length)
    }

    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        output.write(buffer, offset, length)
        output.flush()
    }

    override fun close() = socket.close()
}

/**
 * TLS over [inner] through [engine] (as adbd asks for after STLS): records go out and come in on
 * [inner], the application bytes in between are the ADB messages.
 */
class TlsTransport(private val inner: Transport, private val engine: SSLEngine) : Transport {
    private val netIn: ByteBuffer = ByteBuffer.allocate(engine.session.packetBufferSize).flip()
    private val appIn: ByteBuffer = ByteBuffer.allocate(engine.session.applicationBufferSize).flip()
    private val netOut = ByteArray(engine.session.packetBufferSize)
    private val empty = ByteBuffer.allocate(0)

    /** Runs the handshake; the peer must finish it within [timeout]. */
    fun handshake(timeout: Long, unit: TimeUnit) {
        val deadline = System.nanoTime() + unit.toNanos(timeout)
        engine.beginHandshake()
        while (true) {
            when (engine.handshakeStatus) {
                SSLEngineResult.HandshakeStatus.NEED_WRAP -> wrap(empty)
                SSLEngineResult.HandshakeStatus.NEED_UNWRAP, SSLEngineResult.HandshakeStatus.NEED_UNWRAP_AGAIN -> {
                    val left = TimeUnit.NANOSECONDS.toMillis(deadline - System.nanoTime())
                    if (left <= 0) throw SocketTimeoutException("TLS handshake timed out")
                    unwrap(left)
                }
                SSLEngineResult.HandshakeStatus.NEED_TASK -> while (true) (engine.delegatedTask ?: break).run()
                else -> return
            }
        }
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int, timeoutMs: Long): Int {
        while (!appIn.hasRemaining()) {
            if (engine.isInboundDone) return -1
            unwrap(timeoutMs)
            if (engine.handshakeStatus == SSLEngineResult.HandshakeStatus.NEED_WRAP) wrap(empty)
        }
        val count = minOf(length, appIn.remaining())
        appIn.get(buffer, offset, count)
        return count
    }

    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        val source = ByteBuffer.wrap(buffer, offset, length)
        do {
            if (engine.isOutboundDone) throw SSLException("TLS connection closed")
            wrap(source)
        } while (source.hasRemaining())
    }

    private fun wrap(source: ByteBuffer) {
        val out = ByteBuffer.wrap(netOut)
        val result = engine.wrap(source, out)
        if (result.status != SSLEngineResult.Status.OK && result.status != SSLEngineResult.Status.CLOSED) {
            throw SSLException("TLS wrap: ${result.status}")
        }
        if (out.position() > 0) inner.write(netOut, 0, out.position())
    }

    /** Takes one step of records in: reads from [inner] only when no whole record is buffered. */
    private fun unwrap(timeoutMs: Long) {
        appIn.compact()
        try {
            val result = engine.unwrap(netIn, appIn)
            when (result.status) {
                SSLEngineResult.Status.BUFFER_UNDERFLOW -> fill(timeoutMs)
                SSLEngineResult.Status.BUFFER_OVERFLOW -> throw SSLException("TLS record larger than the buffer")
                else -> {}
            }
        } finally {
            appIn.flip()
        }
    }

    private fun fill(timeoutMs: Long) {
        netIn.compact()
        try {
            val count = inner.read(netIn.array(), netIn.position(), netIn.remaining(), timeoutMs)
            if (count < 0) throw EOFException("Connection closed during TLS")
            netIn.position(netIn.position() + count)
        } finally {
            netIn.flip()
        }
    }

    override fun close() {
        try {
            engine.closeOutbound()
            wrap(empty)
        } catch (_: IOException) {
        } finally {
            inner.close()
        }
    }
}

/** The transport's bytes in, each read waiting at most [timeoutMs]. Closing it leaves the transport open. */
class TimedInput(private val timeoutMs: Long, private val transport: Transport) : InputStream() {
    override fun read(): Int {
        val one = ByteArray(1)
        return if (read(one, 0, 1) < 0) -1 else one[0].toInt() and 0xff
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int = if (len == 0) 0 else transport.read(b, off, len, timeoutMs)
}

/**
 * The transport's bytes out. Closing it leaves the transport open. A socket write has no time
 * limit of its own: it blocks until the peer takes the bytes, so [timeoutMs] is not applied.
 */
class TimedOutput(timeoutMs: Long, private val transport: Transport) : OutputStream() {
    override fun write(b: Int) = write(byteArrayOf(b.toByte()), 0, 1)

    override fun write(b: ByteArray, off: Int, len: Int) = transport.write(b, off, len)
}
