/*
 * Serves a DevTools endpoint for page tabs over a Unix socket. register binds the socket, taking
 * it over from any copy recorded in the JDK system properties, and starts an accept thread. Each
 * connection runs on its own thread and is answered either with the target list or as a WebSocket.
 * Each WebSocket message goes to a DevToolsSession, whose commands call into the tab's
 * TabDebugging. Scripts started through runScripts execute under a Rhino debugger. A pause blocks
 * the script thread on a task queue; client evaluations add tasks to that queue, and a resume ends
 * the pause.
 */
package unnamed

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.StandardProtocolFamily
import java.net.UnixDomainSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import java.nio.file.Files
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import org.mozilla.javascript.BaseFunction
import org.mozilla.javascript.Context
import org.mozilla.javascript.NativeJSON
import org.mozilla.javascript.RhinoException
import org.mozilla.javascript.ScriptRuntime
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject
import org.mozilla.javascript.Undefined
import org.mozilla.javascript.debug.DebugFrame
import org.mozilla.javascript.debug.DebuggableScript
import org.mozilla.javascript.debug.Debugger

/**
 * Stand-in for the DevTools socket a WebView process opens while content debugging is on: one
 * Unix socket for the process, `webview_devtools_remote_<pid>` in a temporary folder, open while
 * a stand-in browser lives. It serves `GET /json/list` (every tab as a page target) and, per page,
 * a WebSocket speaking the part of the DevTools protocol the app uses: Runtime.enable,
 * Runtime.evaluateOnCallFrame, Runtime.getProperties, the Debugger domain (enable,
 * setSkipAllPauses, setBreakpointByUrl, removeBreakpoint, resume, stepOver/Into/Out; paused and
 * resumed events), Network.setUserAgentOverride, and Fetch (enable with URL patterns,
 * requestPaused events, fulfillRequest, continueRequest, failRequest).
 */
object WebViewDevTools {
    private val browsers = CopyOnWriteArraySet<WebViewBrowser>()
    private var server: ServerSocketChannel? = null

    /** The socket's path, once a browser has opened it. */
    @Volatile var socketPath: String? = null
        private set

    /**
     * Adds [browser]'s tabs to the socket. A process has one DevTools socket: when another copy of
     * this stand-in (another class loader's) holds it, this one takes it over and closes the other's,
     * so that it can no longer be reached. The socket is named after the process's pid as it is now.
     */
    @Synchronized
    fun register(browser: WebViewBrowser) {
        browsers.add(browser)
        // The process-wide holder is the JDK's property table, which every class loader shares.
        val active = System.getProperties()[ACTIVE] as? ServerSocketChannel
        if (server != null && active === server && socketPath!!.endsWith("_" + android.os.Process.myPid())) return
        server?.close()
        active?.close()
        // Android WebView opens this socket in the abstract namespace as
        // @webview_devtools_remote_<pid>, with no file, while this stub binds a real file under a
        // fresh temporary folder.
        val path = Files.createTempDirectory("webview").resolve("webview_devtools_remote_" + android.os.Process.myPid())
        val channel = ServerSocketChannel.open(StandardProtocolFamily.UNIX)
        channel.bind(UnixDomainSocketAddress.of(path))
        path.toFile().deleteOnExit()
        path.parent.toFile().deleteOnExit()
        server = channel
        socketPath = path.toString()
        System.getProperties()[ACTIVE] = channel
        Thread({ accept(channel) }, "webview-devtools").apply { isDaemon = true }.start()
    }

    fun unregister(browser: WebViewBrowser) {
        browsers.remove(browser)
    }

    private const val ACTIVE = "taixu.standin.devtools.socket"

    private fun accept(channel: ServerSocketChannel) {
        while (true) {
            val client = try {
                channel.accept()
            } catch (e: IOException) {
                return
            }
            Thread({ runCatching { serve(client) }; runCatching { client.close() } }, "webview-devtools-client").apply { isDaemon = true }.start()
        }
    }

    private fun serve(client: SocketChannel) {
        val input = BufferedInputStream(Channels.newInputStream(client))
        val requestLine = readLine(input)
        val headers = generateSequence { readLine(input).takeIf { it.isNotEmpty() } }
            .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val path = requestLine.split(' ').getOrNull(1) ?: ""
        when {
            // Only these two paths are served. Chrome's DevTools HTTP endpoint also answers
            // /json/version and /json/protocol, which get a 404 here.
            path == "/json" || path == "/json/list" -> {
                val body = buildJsonArray {
                    for (browser in browsers) for (tab in browser.tabs()) addJsonObject {
                        put("id", tab.id)
                        put("type", "page")
                        put("title", tab.title)
                        put("url", tab.url)
                        put("webSocketDebuggerUrl", "ws:///devtools/page/" + tab.id)
                    }
                }.toString().toByteArray()
                write(client, "HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n".toByteArray() + body)
            }
            path.startsWith("/devtools/page/") && headers["upgrade"].equals("websocket", ignoreCase = true) -> {
                val tab = browsers.firstNotNullOfOrNull { it.tab(path.removePrefix("/devtools/page/")) }
                if (tab == null) {
                    write(client, "HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
                    return
                }
                val accept = Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-1").digest((headers["sec-websocket-key"] + "258EAFA5-E914-47A4-95CA-C5AB0DC85B11").toByteArray()),
                )
                write(client, "HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
                val session = DevToolsSession(tab) { text -> sendFrame(client, text) }
                tab.attach(session)
                try {
                    while (true) {
                        val message = readFrame(input) ?: break
                        session.handle(message)
                    }
                } finally {
                    tab.detach(session)
                }
            }
            else -> write(client, "HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
        }
    }

    private fun readLine(input: BufferedInputStream): String {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0 || c == '\n'.code) return line.toString().trimEnd('\r')
            line.append(c.toChar())
        }
    }

    /** A client's next text message (frames are masked), or null when it closes. */
    private fun readFrame(input: BufferedInputStream): String? {
        val message = ByteArrayOutputStream()
        while (true) {
            val first = input.read()
            val second = input.read()
            if (first < 0 || second < 0) return null
            var length = (second and 0x7f).toLong()
            if (length == 126L) length = ((input.read() shl 8) or input.read()).toLong()
            else if (length == 127L) length = (0 until 8).fold(0L) { acc, _ -> (acc shl 8) or input.read().toLong() }
            val mask = if (second and 0x80 != 0) ByteArray(4) { input.read().toByte() } else ByteArray(4)
            val payload = ByteArray(length.toInt()) { i -> (input.read() xor mask[i % 4].toInt()).toByte() }
            when (first and 0x0f) {
                0x8 -> return null
                // Pings and pongs are dropped with no reply, and a close frame ends the session
                // without sending a close back. RFC 6455 requires a pong for each ping and a close
                // frame in answer to one.
                0x9, 0xA -> {}
                else -> {
                    message.write(payload)
                    if (first and 0x80 != 0) return message.toString(Charsets.UTF_8)
                }
            }
        }
    }

    private fun sendFrame(client: SocketChannel, text: String) {
        val payload = text.toByteArray(Charsets.UTF_8)
        val header = when {
            payload.size < 126 -> byteArrayOf(0x81.toByte(), payload.size.toByte())
            payload.size < 65536 -> byteArrayOf(0x81.toByte(), 126, (payload.size shr 8).toByte(), payload.size.toByte())
            else -> byteArrayOf(0x81.toByte(), 127) + ByteBuffer.allocate(8).putLong(payload.size.toLong()).array()
        }
        synchronized(client) { write(client, header + payload) }
    }

    private fun write(client: SocketChannel, bytes: ByteArray) {
        val buffer = ByteBuffer.wrap(bytes)
        while (buffer.hasRemaining()) client.write(buffer)
    }
}

/** One DevTools client of a tab: its enabled domains, and the commands it sends. */
class DevToolsSession internal constructor(private val tab: TabDebugging, private val send: (String) -> Unit) {
    @Volatile var debuggerEnabled = false
        private set
    @Volatile var fetchPatterns: List<Regex> = emptyList()
        private set
    internal val pendingRequests = ConcurrentHashMap<String, CompletableFuture<Fetched?>>()

    fun event(method: String, params: JsonObject) {
        runCatching { send(buildJsonObject { put("method", method); put("params", params) }.toString()) }
    }

    internal fun handle(text: String) {
        val message = Json.parseToJsonElement(text).jsonObject
        val id = (message["id"] as? JsonPrimitive)?.intOrNull ?: return
        val method = (message["method"] as? JsonPrimitive)?.contentOrNull ?: ""
        val params = message["params"] as? JsonObject ?: JsonObject(emptyMap())
        val reply = try {
            buildJsonObject {
                put("id", id)
                put("result", command(method, params))
            }
        } catch (e: Exception) {
            buildJsonObject {
                put("id", id)
                putJsonObject("error") {
                    put("code", if (e is NoSuchMethodException) -32601 else -32000)
                    put("message", e.message ?: e.toString())
                }
            }
        }
        send(reply.toString())
    }

    private fun command(method: String, params: JsonObject): JsonObject {
        fun string(key: String) = (params[key] as? JsonPrimitive)?.contentOrNull
        fun int(key: String) = (params[key] as? JsonPrimitive)?.intOrNull
        val empty = JsonObject(emptyMap())
        // Runtime.enable sends no Runtime.executionContextCreated event, and Debugger.enable sends
        // no Debugger.scriptParsed events. Chrome sends both for the page's existing contexts and
        // scripts.
        return when (method) {
            "Runtime.enable" -> empty
            "Debugger.enable" -> {
                debuggerEnabled = true
                buildJsonObject { put("debuggerId", "stand-in-" + tab.hashCode()) }
            }
            "Debugger.disable" -> {
                debuggerEnabled = false
                empty
            }
            "Debugger.setSkipAllPauses" -> {
                tab.skipAllPauses = (params["skip"] as? JsonPrimitive)?.booleanOrNull ?: false
                empty
            }
            "Debugger.setBreakpointByUrl" -> {
                val url = string("url") ?: throw IllegalArgumentException("url is required")
                val line = int("lineNumber") ?: throw IllegalArgumentException("lineNumber is required")
                val id = tab.addBreakpoint(url, line, int("columnNumber") ?: 0, string("condition") ?: "")
                buildJsonObject {
                    put("breakpointId", id)
                    putJsonArray("locations") {}
                }
            }
            "Debugger.removeBreakpoint" -> {
                tab.removeBreakpoint(string("breakpointId") ?: "")
                empty
            }
            "Debugger.resume" -> tab.resume(null).let { empty }
            "Debugger.stepOver" -> tab.resume(TabDebugging.Step.OVER).let { empty }
            "Debugger.stepInto" -> tab.resume(TabDebugging.Step.INTO).let { empty }
            "Debugger.stepOut" -> tab.resume(TabDebugging.Step.OUT).let { empty }
            "Runtime.evaluateOnCallFrame" -> tab.evaluate(
                string("callFrameId") ?: "",
                string("expression") ?: "",
                (params["returnByValue"] as? JsonPrimitive)?.booleanOrNull ?: false,
            )
            "Runtime.getProperties" -> tab.properties(string("objectId") ?: "")
            "Network.setUserAgentOverride" -> {
                tab.userAgentOverride = string("userAgent")
                empty
            }
            "Fetch.enable" -> {
                fetchPatterns = (params["patterns"] as? JsonArray).orEmpty().map { pattern ->
                    val glob = (pattern.jsonObject["urlPattern"] as? JsonPrimitive)?.contentOrNull ?: "*"
                    Regex(glob.map { c -> if (c == '*') ".*" else if (c == '?') "." else Regex.escape(c.toString()) }.joinToString(""))
                }.ifEmpty { listOf(Regex(".*")) }
                empty
            }
            "Fetch.disable" -> {
                fetchPatterns = emptyList()
                pendingRequests.values.forEach { it.complete(null) }
                empty
            }
            "Fetch.fulfillRequest" -> {
                val request = pendingRequests.remove(string("requestId")) ?: throw IllegalArgumentException("Invalid InterceptionId.")
                val body = string("body")?.let { String(Base64.getDecoder().decode(it), Charsets.UTF_8) } ?: ""
                // Any responseHeaders sent with Fetch.fulfillRequest are ignored, and the base64
                // body is decoded as UTF-8 text. Chrome serves the given headers and the raw
                // bytes.
                request.complete(Fetched(tab.loadingUrl ?: "", int("responseCode") ?: 200, body))
                empty
            }
            "Fetch.continueRequest", "Fetch.failRequest" -> {
                val request = pendingRequests.remove(string("requestId")) ?: throw IllegalArgumentException("Invalid InterceptionId.")
                // Fetch.continueRequest ignores any url, method, headers or postData overrides,
                // all of which Chrome applies to the continued request.
                if (method == "Fetch.failRequest") request.completeExceptionally(IOException("net::ERR_" + (string("errorReason") ?: "Failed")))
                else request.complete(null)
                empty
            }
            else -> throw NoSuchMethodException("'$method' wasn't found")
        }
    }
}

/**
 * A tab's side of the DevTools protocol: its clients, request interception, breakpoints, and
 * running scripts under Rhino's debugger so that they pause at breakpoints and steps.
 */
abstract class TabDebugging {
    enum class Step { OVER, INTO, OUT }

    private class Breakpoint(val id: String, val url: String, val line: Int, val condition: String)

    private class Frame(val script: DebuggableScript) {
        var scope: Scriptable? = null
        var line = -1
    }

    private class Paused(val frames: List<Frame>, val depth: Int) {
        val tasks = LinkedBlockingQueue<(Context) -> Boolean>()
        val objects = ConcurrentHashMap<String, Scriptable>()
    }

    private val sessions = CopyOnWriteArrayList<DevToolsSession>()
    private val breakpoints = ConcurrentHashMap<String, Breakpoint>()
    private val stack = ArrayList<Frame>()
    private val requestIds = AtomicInteger()
    @Volatile private var paused: Paused? = null
    @Volatile private var step: Step? = null
    @Volatile private var stepDepth = 0
    @Volatile private var evaluating = false
    @Volatile internal var skipAllPauses = false
    @Volatile internal var userAgentOverride: String? = null
    @Volatile internal var loadingUrl: String? = null
    private var global: Scriptable? = null

    protected abstract fun logLine(text: String)

    internal fun attach(session: DevToolsSession) {
        sessions.add(session)
    }

    /** A client leaves: its paused requests go on, and a tab it leaves paused with no debugger left resumes. */
    internal fun detach(session: DevToolsSession) {
        sessions.remove(session)
        session.pendingRequests.values.forEach { it.complete(null) }
        if (sessions.none { it.debuggerEnabled }) resume(null)
    }

    internal fun closeDevTools() {
        sessions.forEach { it.pendingRequests.values.forEach { request -> request.complete(null) } }
        resume(null)
    }

    /** The answer of the client whose Fetch patterns match [url], or null to load it from the network. */
    protected fun intercept(url: String): Fetched? {
        val session = sessions.firstOrNull { s -> s.fetchPatterns.any { it.matches(url) } } ?: return null
        val requestId = "interception-" + requestIds.incrementAndGet()
        val answer = CompletableFuture<Fetched?>()
        session.pendingRequests[requestId] = answer
        loadingUrl = url
        // The paused request always reports method GET, no headers and resourceType Document,
        // whatever is being loaded. Chrome reports the real request's method, headers and resource
        // type.
        session.event("Fetch.requestPaused", buildJsonObject {
            put("requestId", requestId)
            putJsonObject("request") {
                put("url", url)
                put("method", "GET")
                putJsonObject("headers") {}
            }
            put("resourceType", "Document")
        })
        return try {
            // A request no client answers within 30 seconds is loaded from the network here.
            // Chrome keeps it paused until the client replies or disconnects.
            answer.get(30, TimeUnit.SECONDS)
        } catch (e: java.util.concurrent.TimeoutException) {
            session.pendingRequests.remove(requestId)
            null
        } catch (e: java.util.concurrent.ExecutionException) {
            throw IOException(e.cause?.message, e.cause)
        }
    }

    internal fun addBreakpoint(url: String, line: Int, column: Int, condition: String): String {
        val id = "$line:$column:$url"
        breakpoints[id] = Breakpoint(id, url, line, condition)
        return id
    }

    internal fun removeBreakpoint(id: String) {
        breakpoints.remove(id)
    }

    /** Lets a paused tab go on, stepping by [kind] (null: to the next breakpoint). */
    internal fun resume(kind: Step?) {
        // When nothing is paused this returns quietly, so Debugger.resume and the step commands
        // answer with an empty result. Chrome answers them with the error "Can only perform
        // operation while paused."
        val state = paused ?: return
        step = kind
        stepDepth = state.depth
        state.tasks.add { false }
    }

    /** Runs [scripts] in order in a new global scope; one that throws is logged and the next runs. */
    protected fun runScripts(scripts: List<PageScript>) {
        val cx = Context.enter()
        try {
            cx.optimizationLevel = -1
            cx.setGeneratingDebug(true)
            cx.setDebugger(ScriptDebugger(), null)
            val scope = cx.initStandardObjects()
            global = scope
            ScriptableObject.putProperty(scope, "window", scope)
            val console = cx.newObject(scope)
            ScriptableObject.putProperty(console, "log", object : BaseFunction() {
                override fun call(cx: Context, scope: Scriptable, thisObj: Scriptable?, args: Array<Any?>): Any {
                    logLine(args.joinToString(" ") { Context.toString(it) })
                    return Undefined.instance
                }
            })
            ScriptableObject.putProperty(scope, "console", console)
            for (script in scripts) {
                try {
                    cx.evaluateString(scope, script.source, script.url, script.firstLine, null)
                } catch (e: RhinoException) {
                    logLine("Uncaught " + e.details())
                }
            }
        } finally {
            Context.exit()
        }
    }

    private inner class ScriptDebugger : Debugger {
        override fun handleCompilationDone(cx: Context, fnOrScript: DebuggableScript, source: String) {}

        override fun getFrame(cx: Context, fnOrScript: DebuggableScript): DebugFrame {
            val frame = Frame(fnOrScript)
            return object : DebugFrame {
                override fun onEnter(cx: Context, activation: Scriptable, thisObj: Scriptable?, args: Array<Any?>) {
                    frame.scope = activation
                    stack.add(frame)
                }

                override fun onLineChange(cx: Context, lineNumber: Int) {
                    val newLine = lineNumber != frame.line
                    frame.line = lineNumber
                    if (newLine && !evaluating) lineReached(cx, frame)
                }

                override fun onExceptionThrown(cx: Context, ex: Throwable) {}

                override fun onExit(cx: Context, byThrow: Boolean, resultOrException: Any?) {
                    stack.remove(frame)
                }

                override fun onDebuggerStatement(cx: Context) {
                    if (!evaluating && !skipAllPauses) pause(cx, "other", emptyList())
                }
            }
        }
    }

    private fun lineReached(cx: Context, frame: Frame) {
        if (sessions.none { it.debuggerEnabled }) return
        val kind = step
        val depth = stack.size
        if (kind != null && (kind == Step.INTO || (kind == Step.OVER && depth <= stepDepth) || (kind == Step.OUT && depth < stepDepth))) {
            pause(cx, "step", emptyList())
            return
        }
        if (skipAllPauses) return
        // Breakpoints match by line alone, since the requested column only goes into the id.
        // Chrome would stop at that column.
        val hits = breakpoints.values.filter { it.url == frame.script.sourceName && it.line == frame.line - 1 }
            .filter { it.condition.isEmpty() || conditionHolds(cx, frame, it.condition) }
        if (hits.isNotEmpty()) pause(cx, "other", hits.map { it.id })
    }

    private fun conditionHolds(cx: Context, frame: Frame, condition: String): Boolean {
        evaluating = true
        return try {
            Context.toBoolean(cx.evaluateString(frame.scope ?: global, condition, "condition", 1, null))
        } catch (e: RhinoException) {
            false
        } finally {
            evaluating = false
        }
    }

    /** Stops the script thread here until a client resumes; meanwhile it runs the clients' evaluations. */
    private fun pause(cx: Context, reason: String, hits: List<String>) {
        step = null
        val frames = stack.reversed()
        val state = Paused(frames, stack.size)
        val callFrames = buildJsonArray {
            frames.forEachIndexed { index, frame ->
                addJsonObject {
                    put("callFrameId", "frame:$index")
                    put("functionName", frame.script.functionName ?: "")
                    put("url", frame.script.sourceName)
                    putJsonObject("location") {
                        put("scriptId", frame.script.sourceName)
                        put("lineNumber", frame.line - 1)
                        // The column is always 0 here, while Chrome reports the column where
                        // execution paused.
                        put("columnNumber", 0)
                    }
                    putJsonArray("scopeChain") {
                        if (frame.script.isFunction) addJsonObject {
                            put("type", "local")
                            put("name", frame.script.functionName ?: "")
                            putJsonObject("object") {
                                put("type", "object")
                                put("objectId", "scope:$index:local".also { state.objects[it] = frame.scope!! })
                            }
                        }
                        addJsonObject {
                            put("type", "global")
                            putJsonObject("object") {
                                put("type", "object")
                                put("objectId", "scope:$index:global".also { state.objects[it] = global!! })
                            }
                        }
                    }
                }
            }
        }
        paused = state
        val params = buildJsonObject {
            put("callFrames", callFrames)
            put("reason", reason)
            putJsonArray("hitBreakpoints") { hits.forEach { add(it) } }
        }
        sessions.filter { it.debuggerEnabled }.forEach { it.event("Debugger.paused", params) }
        try {
            while (state.tasks.take().invoke(cx)) {
            }
        } finally {
            paused = null
            sessions.filter { it.debuggerEnabled }.forEach { it.event("Debugger.resumed", JsonObject(emptyMap())) }
        }
    }

    /** Runs [work] on the paused script thread and returns its result. */
    private fun <T> onPausedThread(work: (Context, Paused) -> T): T {
        val state = paused ?: throw IllegalStateException("Can only perform operation while paused.")
        val result = CompletableFuture<T>()
        state.tasks.add { cx ->
            evaluating = true
            try {
                result.complete(work(cx, state))
            } catch (e: Throwable) {
                result.completeExceptionally(e)
            } finally {
                evaluating = false
            }
            true
        }
        try {
            return result.get(30, TimeUnit.SECONDS)
        } catch (e: java.util.concurrent.ExecutionException) {
            throw e.cause ?: e
        }
    }

    internal fun evaluate(callFrameId: String, expression: String, byValue: Boolean): JsonObject = onPausedThread { cx, state ->
        val frame = state.frames.getOrNull(callFrameId.removePrefix("frame:").toIntOrNull() ?: -1)
            ?: throw IllegalArgumentException("Invalid call frame id")
        try {
            val value = cx.evaluateString(frame.scope ?: global, expression, "eval", 1, null)
            buildJsonObject { put("result", remote(cx, value, byValue, state)) }
        } catch (e: RhinoException) {
            buildJsonObject {
                putJsonObject("result") { put("type", "object"); put("description", e.details()) }
                putJsonObject("exceptionDetails") {
                    put("text", "Uncaught")
                    putJsonObject("exception") { put("type", "object"); put("description", e.details()) }
                }
            }
        }
    }

    internal fun properties(objectId: String): JsonObject = onPausedThread { cx, state ->
        val target = state.objects[objectId] ?: throw IllegalArgumentException("Could not find object with given id")
        buildJsonObject {
            putJsonArray("result") {
                for (id in (target as? ScriptableObject)?.ids.orEmpty()) {
                    val name = id.toString()
                    addJsonObject {
                        put("name", name)
                        put("value", remote(cx, ScriptableObject.getProperty(target, name), false, state))
                    }
                }
            }
        }
    }

    /** A value as a CDP RemoteObject: primitives by value, objects by id (or as JSON with [byValue]). */
    private fun remote(cx: Context, value: Any?, byValue: Boolean, state: Paused): JsonObject = buildJsonObject {
        val type = ScriptRuntime.`typeof`(value)
        put("type", type)
        when {
            value == null -> {
                put("subtype", "null")
                put("value", JsonNull)
            }
            Undefined.isUndefined(value) -> {}
            type == "string" -> put("value", Context.toString(value))
            type == "number" -> {
                val number = Context.toNumber(value)
                put("value", if (number == Math.floor(number) && !number.isInfinite()) JsonPrimitive(number.toLong()) else JsonPrimitive(number))
                put("description", Context.toString(value))
            }
            type == "boolean" -> put("value", Context.toBoolean(value))
            byValue && type == "object" -> {
                val text = NativeJSON.stringify(cx, global, value, null, null)
                put("value", if (text is String) Json.parseToJsonElement(text) else JsonNull)
            }
            else -> {
                val id = "object:" + state.objects.size
                state.objects[id] = value as Scriptable
                put("objectId", id)
                put("description", if (type == "function") "function" else (value as? ScriptableObject)?.className ?: "Object")
            }
        }
    }
}
