package unnamed

import com.sun.net.httpserver.HttpExchange as ServerExchange

/** Path of a gateway request. */
class ExchangeUrl(@JvmField val path: String)

/** One request to the local web gateway and its single response, over the JDK HTTP server. */
class HttpExchange(private val exchange: ServerExchange) {
    @JvmField val method: String = exchange.requestMethod
    @JvmField val url = ExchangeUrl(exchange.requestURI.path ?: "/")
    val uri: ExchangeUrl get() = url

    /** TaskContinuation's name for [url]. */
    val request: ExchangeUrl get() = url

    @Volatile var responseSent = false
        private set

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    fun readText(): String = exchange.requestBody.readBytes().toString(Charsets.UTF_8)

    /** Sends the status, headers and body; an empty body goes out with no content length. */
    fun send(status: Int, headers: Map<String, String>, body: ByteArray) {
        headers.forEach { (name, value) -> exchange.responseHeaders.set(name, value) }
        responseSent = true
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
    }

    /** Sends the status and headers of a response whose body follows in parts ([write]), until [close]. */
    fun startStream(status: Int, headers: Map<String, String>) {
        headers.forEach { (name, value) -> exchange.responseHeaders.set(name, value) }
        responseSent = true
        exchange.sendResponseHeaders(status, 0)
    }

    fun write(text: String) {
        exchange.responseBody.write(text.toByteArray())
        exchange.responseBody.flush()
    }

    fun close() = exchange.close()
}
