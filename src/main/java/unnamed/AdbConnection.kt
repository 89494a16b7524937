package unnamed

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.DataInputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** One ADB message: the 24-byte header's command and arguments, and its payload. */
class AdbMessage(val command: Int, val arg0: Int, val arg1: Int, val dataLength: Int, val data: ByteArray) {
    override fun toString(): String = "AdbMessage(${String(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(command).array())}, $arg0, $arg1, $dataLength)"
}

/**
 * ADB messages read from a [TimedInput] or written to a [TimedOutput]. [negotiated] is what CNXN
 * settled: for a reader the largest payload taken, for a writer the protocol version (payload
 * checksums are left out from version 0x01000001 on). Closing it leaves the transport open.
 */
class MessageStream private constructor(private val input: DataInputStream?, private val output: OutputStream?) : Closeable {
    var negotiated: Int = if (input != null) MAX_PAYLOAD else MIN_VERSION

    constructor(input: TimedInput) : this(DataInputStream(input), null)

    constructor(output: TimedOutput) : this(null, output)

    fun readMessage(): AdbMessage {
        val input = input ?: throw IOException("Not a reader")
        val header = ByteArray(24).also { input.readFully(it) }
        val buffer = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN)
        val command = buffer.int
        val arg0 = buffer.int
        val arg1 = buffer.int
        val length = buffer.int
        buffer.int
        if (buffer.int != command.inv() || length !in 0..negotiated) throw IOException("Bad ADB message header")
        return AdbMessage(command, arg0, arg1, length, ByteArray(length).also { input.readFully(it) })
    }

    fun writeMessage(command: Int, arg0: Int, arg1: Int, length: Int, data: ByteArray?) {
        val output = output ?: throw IOException("Not a writer")
        val payload = data ?: ByteArray(0)
        val checksum = if (negotiated >= 0x01000001) 0 else (0 until length).sumOf { payload[it].toInt() and 0xff }
        val header = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(command).putInt(arg0).putInt(arg1).putInt(length).putInt(checksum).putInt(command.inv())
        output.write(header.array() + payload.copyOf(length))
        output.flush()
    }

    override fun close() {}

    companion object {
        const val MAX_PAYLOAD = 0x100000
        const val MIN_VERSION = 0x01000000
    }
}

/**
 * An open ADB connection to a device (LayoutKind.connect makes it): shell services run over it
 * one at a time, each as a stream (OPEN, then WRTE answered by OKAY, until CLSE). [features] are
 * those both sides named in CNXN, [payloadLimit] the largest payload the device takes.
 */
class AdbConnection(
    private val reader: MessageStream,
    private val writer: MessageStream,
    private val transport: Transport,
    val features: Set<String>,
    val payloadLimit: Int,
) : Closeable {
    private var nextLocalId = 1

    /** Runs [command] in the device's shell and returns what it printed. */
    @Synchronized
    fun shell(command: String): String {
        val localId = nextLocalId++
        val service = "shell:$command".toByteArray() + 0
        writer.writeMessage(OPEN, localId, 0, service.size, service)
        val delayedAck = "delayed_ack" in features
        val text = ByteArrayOutputStream()
        while (true) {
            val message = reader.readMessage()
            if (message.arg1 != localId) continue
            when (message.command) {
                OKAY -> LayoutKind.parseOkay(message, delayedAck)
                WRTE -> {
                    text.write(message.data)
                    writer.writeMessage(OKAY, localId, message.arg0, 0, null)
                }
                CLSE -> {
                    writer.writeMessage(CLSE, localId, message.arg0, 0, null)
                    return text.toString(Charsets.UTF_8)
                }
                else -> throw IOException("Unexpected message: $message")
            }
        }
    }

    override fun close() = transport.close()

    companion object {
        const val OPEN = 0x4E45504F
        const val OKAY = 0x59414B4F
        const val CLSE = 0x45534C43
        const val WRTE = 0x45545257
    }
}
