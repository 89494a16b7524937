package unnamed

import java.io.File
import java.io.IOException
import java.net.UnixDomainSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.nio.channels.SocketChannel
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64

/** A WebView DevTools socket by its name in /proc/net/unix: a path, or "@name" in the abstract namespace. */
class DevToolsSocketInfo(val name: String) {
    companion object {
        /** Opens a connection to [info]'s socket; an abstract name cannot be reached from the JVM and throws. */
        @JvmStatic
        fun connect(info: DevToolsSocketInfo): SocketChannel {
            if (info.name.startsWith("@")) throw IOException("abstract socket ${info.name} 无法连接")
            return SocketChannel.open(UnixDomainSocketAddress.of(info.name))
        }
    }
}

/** Finds the WebView DevTools sockets of this machine. */
object ModularFieldElement {
    /** FlowRow under the name WorkspaceComposable calls (the import form's project chips): [FlowLayouts]'s. */
    @JvmStatic
    fun ProgressBarWithDefaults(modifier: Any?, horizontalArrangement: Any?, verticalArrangement: Any?, itemAlignment: Any?, maxItemsInEachRow: Int,
        maxLines: Int, content: Any?, composer: gr2, changed: Int, defaults: Int) =
        FlowLayouts.flowRow(modifier as so4?, horizontalArrangement as uihost.Spacing?, verticalArrangement as uihost.Spacing?, itemAlignment,
            maxItemsInEachRow, maxLines, content as i61, composer, changed, defaults)

    /**
     * The names of the listening sockets in /proc/net/unix whose name holds "webview_devtools_remote",
     * this process's own (ending in _pid) first.
     */
    @JvmStatic
    fun findWebViewSockets(): List<String> {
        val names = runCatching { File("/proc/net/unix").readLines() }.getOrDefault(emptyList())
            .drop(1)
            .mapNotNull { line -> line.trim().split(Regex("\\s+")).getOrNull(7) }
            .filter { "webview_devtools_remote" in it }
            .distinct()
        val own = "_" + android.os.Process.myPid()
        return names.sortedBy { if (it.endsWith(own)) 0 else 1 }
    }

    /**
     * The install panel around the Linux install page's [content] (LinuxInstallContent's picker):
     * the distros already [installed], then, unless a download runs, the button that starts the
     * install ([onInstall]). The [statusText], [progress] and [label] of the running install show in
     * [content].
     */
    @JvmStatic
    fun McpToolsPanel(
        installed: Set<*>, downloading: Boolean, statusText: String?, progress: Float, label: String?, onInstall: xo2, content: mp2,
        composer: gr2, changed: Int,
    ) {
        uihost.Ui.column(composer, uihost.Ui.fillMaxWidth().F(uihost.Ui.padding(16f, 12f)), uihost.Spacing(12f, uihost.Spacing.START)) {
            uihost.Ui.text(composer, "已安装：" + installed.joinToString("、"), sizeSp = 13f, color = uihost.Ui.colors(composer).s)
            content.invoke(composer, 0)
            composer.e0(1)
            if (!downloading) uihost.Ui.button(composer, { onInstall.invoke() }, uihost.Ui.fillMaxWidth()) { uihost.Ui.text(composer, "下载并安装") }
            composer.r(false)
        }
    }
}

/**
 * A WebSocket client over an open DevTools [channel]: it asks for the page at /devtools[path] with
 * [host] in the Host header, then sends and receives text messages.
 */
class DevToolsSocket(private val channel: SocketChannel, path: String, host: String) : AutoCloseable {
    private val input = Channels.newInputStream(channel).buffered()
    private val random = SecureRandom()

    init {
        val key = Base64.getEncoder().encodeToString(ByteArray(16).also(random::nextBytes))
        val request = "GET /devtools$path HTTP/1.1\r\nHost: $host\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
            "Sec-WebSocket-Key: $key\r\nSec-WebSocket-Version: 13\r\n\r\n"
        write(ByteBuffer.wrap(request.toByteArray(Charsets.ISO_8859_1)))
        val status = readLine()
        val headers = generateSequence { readLine().takeIf { it.isNotEmpty() } }.toList()
        if (!status.contains(" 101 ")) throw IOException("DevTools 握手失败: $status")
        val expected = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + GUID).toByteArray(Charsets.ISO_8859_1)),
        )
        val accept = headers.firstOrNull { it.startsWith("Sec-WebSocket-Accept:", ignoreCase = true) }?.substringAfter(':')?.trim()
        if (accept != expected) throw IOException("DevTools 握手应答不符")
    }

    /** Sends [text] as one masked text frame. */
    fun send(text: String) {
        val payload = text.toByteArray(Charsets.UTF_8)
        val mask = ByteArray(4).also(random::nextBytes)
        val header = when {
            payload.size < 126 -> ByteBuffer.allocate(6).put(0x81.toByte()).put((0x80 or payload.size).toByte())
            payload.size < 65536 -> ByteBuffer.allocate(8).put(0x81.toByte()).put((0x80 or 126).toByte()).putShort(payload.size.toShort())
            else -> ByteBuffer.allocate(14).put(0x81.toByte()).put((0x80 or 127).toByte()).putLong(payload.size.toLong())
        }
        header.put(mask).flip()
        for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
        synchronized(this) {
            write(header)
            write(ByteBuffer.wrap(payload))
        }
    }

    /** The next text message, or null once the server closes. Fragments are joined; pings are answered. */
    fun receive(): String? {
        val message = java.io.ByteArrayOutputStream()
        while (true) {
            val first = input.read()
            if (first < 0) return null
            val second = input.read()
            if (second < 0) return null
            var length = (second and 0x7f).toLong()
            if (length == 126L) length = ((readByte() shl 8) or readByte()).toLong()
            else if (length == 127L) length = (0 until 8).fold(0L) { acc, _ -> (acc shl 8) or readByte().toLong() }
            val mask = if (second and 0x80 != 0) ByteArray(4) { readByte().toByte() } else null
            val payload = ByteArray(length.toInt()) { readByte().toByte() }
            if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
            when (first and 0x0f) {
                0x8 -> return null
                0x9 -> pong(payload)
                0xA -> {}
                else -> {
                    message.write(payload)
                    if (first and 0x80 != 0) return message.toString(Charsets.UTF_8)
                }
            }
        }
    }

    override fun close() {
        runCatching { channel.close() }
    }

    private fun pong(payload: ByteArray) {
        val mask = ByteArray(4).also(random::nextBytes)
        val frame = ByteBuffer.allocate(6 + payload.size).put(0x8A.toByte()).put((0x80 or payload.size).toByte()).put(mask)
        for (i in payload.indices) frame.put((payload[i].toInt() xor mask[i % 4].toInt()).toByte())
        synchronized(this) { write(frame.flip()) }
    }

    private fun readByte(): Int = input.read().also { if (it < 0) throw IOException("DevTools 连接已断开") }

    private fun readLine(): String {
        val line = StringBuilder()
        while (true) {
            val c = readByte()
            if (c == '\n'.code) return line.toString().trimEnd('\r')
            line.append(c.toChar())
        }
    }

    private fun write(buffer: ByteBuffer) {
        while (buffer.hasRemaining()) channel.write(buffer)
    }

    private companion object {
        const val GUID = "258EAFA5-E914-47A4-95CA-C5AB0DC85B11"
    }
}
