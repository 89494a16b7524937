/*
 * Bundles several unrelated jobs in one class whose six untyped slots (state, config, registry,
 * delegate, environment, handle) are filled differently by each of five constructors. Methods cast
 * those slots back to the types their constructor stored, so a method works only on objects built
 * by the matching constructor, and its casts throw otherwise. The tab-id constructor backs a
 * Chrome DevTools Protocol debugger: breakpoints sit in a concurrent map keyed by the id the
 * debugger returns, and a mutable state flow holds the pause that resume and step clear. The
 * FtpConfig constructor backs a server that binds a socket with retries and launches an accept
 * loop on an IO scope, which stop cancels and replaces. Other methods load annotations and
 * constants for members by signature, remove a WebView JavaScript bridge on the main thread, and
 * read two blocks from an asset before releasing a latch.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import top.meltador.taixu.runtime.browser.cdp.DebugBreakpoint
import top.meltador.taixu.runtime.browser.cdp.DebugPausedState
import java.io.IOException
import java.net.BindException
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The single-letter override methods below come from kt and tt, and they use the slots as the
 * first constructor fills them.
 */
class CdpDebugger : kt, tt {
    // Shared slots; what each one holds depends on the constructor used.
    var state: Any? = null
    /**
     * By constructor this holds the finder, a one-count latch, the tab id, the FtpConfig or the
     * bridge host.
     */
    val config: Any?
    val registry: Any?
    var delegate: Any? = null
    /**
     * Holds the owner, the debugger host, the IO scope, the application context, or the second
     * block read by readPublicSuffixList.
     */
    var environment: Any? = null
    /**
     * Holds missing, the writable paused flow or the main-thread Handler; for FTP it stays null
     * until start binds a socket, and stop sets it back to null.
     */
    var handle: Any? = null

    /**
     * The finder goes to config, registry is built from owner and missing, and delegate is
     * whatever storage.b returns for a q0 wrapping this object; loadMemberAnnotations and
     * loadConstant later invoke delegate with a binary class.
     */
    constructor(owner: cp4, missing: s0, storage: t94, finder: hw5) {
        config = finder
        delegate = storage.b(q0(0, this))
        environment = owner
        handle = missing
        registry = qx(owner, missing)
        state = yl4.g
    }

    /**
     * The flag starts false, config is the latch that readPublicSuffixList counts down, and
     * registry is the asset name it opens; delegate and environment stay null until that read
     * stores its two results.
     */
    constructor() {
        state = AtomicBoolean(false)
        config = CountDownLatch(1)
        registry = "PublicSuffixDatabase.list"
    }

    /**
     * The tab id is copied into every breakpoint made by setBreakpointByUrl, and pausedState
     * exposes registry, the read-only view of the flow kept in handle; state maps breakpoint ids
     * to breakpoints.
     */
    constructor(tabId: String, client: ScriptCdpClient, host: DebuggerHost) {
        config = tabId
        delegate = client
        environment = host
        val pausedState = MutableStateFlow<DebugPausedState?>(null)
        handle = pausedState
        registry = pausedState.asStateFlow()
        state = ConcurrentHashMap<String, DebugBreakpoint>()
    }

    /**
     * state is the running flag that start and stop flip with compare-and-set, and registry is the
     * concurrent set of sessions that stop closes. The scope uses a SupervisorJob on the IO
     * dispatcher, so one failing child does not cancel its siblings.
     */
    constructor(ftpConfig: FtpConfig, log: (String) -> Unit) {
        config = ftpConfig
        delegate = log
        environment = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        registry = ConcurrentHashMap.newKeySet<FtpSession>()
        state = AtomicBoolean(false)
    }

    /**
     * The application context is stored, not the given context, and handle posts work to the main
     * looper. state is a lazy value built from BridgeInitializer(4, this), created only when
     * something first reads it.
     */
    constructor(context: Context, host: BridgeHost, callback: BridgeCallback) {
        config = host
        delegate = callback
        environment = context.applicationContext
        handle = Handler(Looper.getMainLooper())
        registry = ConcurrentHashMap<String, BridgeRegistration>()
        state = lazy(BridgeInitializer(4, this))
    }

    /**
     * Enables the Runtime and Debugger domains, turns pauses on and sets the
     * given breakpoints again; a breakpoint that fails is skipped.
     */
    suspend fun enable(breakpoints: List<DebugBreakpoint>) {
        val client = delegate as ScriptCdpClient
        client.command("Runtime.enable")
        client.command("Debugger.enable")
        // While skip is true the debugger ignores all pauses, so it is set to false explicitly
        // before the breakpoints are restored.
        client.command("Debugger.setSkipAllPauses", buildJsonObject { put("skip", false) })
        for (breakpoint in breakpoints) {
            runCatching {
                // A failure for one breakpoint is swallowed so the rest are still set. An empty
                // condition becomes null here, so no condition key is sent.
                setBreakpointByUrl(
                    breakpoint.url,
                    breakpoint.lineNumber,
                    breakpoint.columnNumber,
                    breakpoint.condition.takeIf { it.length > 0 },
                )
            }
        }
    }

    /**
     * Sends Debugger.setBreakpointByUrl and records the result under the id the debugger assigned;
     * removeBreakpoint needs that id, not the URL. A reply without an id throws CdpDebugException
     * and nothing is recorded.
     */
    suspend fun setBreakpointByUrl(
        url: String,
        line: Int,
        column: Int,
        condition: String?,
    ): DebugBreakpoint {
        val params =
            buildJsonObject {
                put("url", url)
                put("lineNumber", line)
                put("columnNumber", column)
                // With a null or empty condition the key is left out and the breakpoint is
                // unconditional; a null condition is later stored as an empty string.
                if (!condition.isNullOrEmpty()) {
                    put("condition", condition)
                }
            }
        val result = (delegate as ScriptCdpClient).command("Debugger.setBreakpointByUrl", params)
        // contentOrNull gives null both for a missing key and for a JSON null, and both lead to
        // the exception below.
        val breakpointId = result["breakpointId"]?.jsonPrimitive?.contentOrNull
        if (breakpointId != null) {
            val bp =
                DebugBreakpoint(
                    breakpointId,
                    config as String,
                    url,
                    line,
                    column,
                    condition ?: "",
                )
            (state as ConcurrentHashMap<String, DebugBreakpoint>)[breakpointId] = bp
            return bp
        }
        throw CdpDebugException("setBreakpointByUrl returned no breakpointId")
    }

    /**
     * Only ids recorded in state are sent to the debugger, so an unknown id returns false without
     * a command. The entry is removed before the command is sent, so if the command throws, the
     * entry is already gone from the map.
     */
    suspend fun removeBreakpoint(breakpointId: String): Boolean {
        if ((state as ConcurrentHashMap<String, DebugBreakpoint>).remove(breakpointId) == null) {
            return false
        }
        (delegate as ScriptCdpClient).command(
            "Debugger.removeBreakpoint",
            buildJsonObject { put("breakpointId", breakpointId) },
        )
        return true
    }

    /**
     * Returns a sorted copy of the recorded breakpoints; BreakpointOrder(9) decides the order.
     */
    fun listBreakpoints(): List<DebugBreakpoint> =
        (state as ConcurrentHashMap<String, DebugBreakpoint>).values.sortedWith(BreakpointOrder(9))

    /**
     * Throws through ensurePaused when no pause is recorded. After the command, the paused flow is
     * set to null at once, so collectors see the tab as running.
     */
    suspend fun resume(): Boolean {
        ensurePaused("resume")
        (delegate as ScriptCdpClient).command("Debugger.resume")
        (handle as MutableStateFlow<DebugPausedState?>).value = null
        return true
    }

    /**
     * Maps StepKind by ordinal: 0 is over, 1 is into and 2 is out, and any other ordinal throws.
     * Reordering the StepKind constants would change which command is sent.
     */
    suspend fun step(kind: StepKind): Boolean {
        ensurePaused("step")
        val client = delegate as ScriptCdpClient
        val cmd =
            when (kind.ordinal) {
                0 -> "Debugger.stepOver"
                1 -> "Debugger.stepInto"
                2 -> "Debugger.stepOut"
                else -> throw NoWhenBranchMatchedException()
            }
        client.command(cmd)
        (handle as MutableStateFlow<DebugPausedState?>).value = null
        return true
    }

    /**
     * Evaluates an expression on a paused call frame and returns the result
     * (or the exception) as short text.
     */
    suspend fun evaluateExpression(
        callFrameId: String,
        expression: String,
    ): String {
        // The evaluation may take up to 30 seconds, set by the timeoutMs argument.
        val result =
            (delegate as ScriptCdpClient).command(
                "Runtime.evaluateOnCallFrame",
                buildJsonObject {
                    put("callFrameId", callFrameId)
                    put("expression", expression)
                    // returnByValue asks for the JSON value rather than a remote reference. In
                    // silent mode, exceptions thrown by the expression do not pause the debugger
                    // and are only reported in exceptionDetails.
                    put("returnByValue", true)
                    put("silent", true)
                },
                timeoutMs = 30_000L,
            )
        // An exception takes priority over any result: its description, which is usually fuller,
        // is preferred over the short text, and "unknown exception" is the last fallback.
        val exceptionDetails = result["exceptionDetails"] as? JsonObject
        if (exceptionDetails != null) {
            val text = exceptionDetails["text"]?.jsonPrimitive?.contentOrNull ?: "unknown exception"
            val exception = exceptionDetails["exception"] as? JsonObject
            val description = exception?.get("description")?.jsonPrimitive?.contentOrNull
            return "Exception: " + (description ?: text)
        }
        // A reply without a result object reads as undefined.
        val remoteObject = result["result"] as? JsonObject ?: return "undefined"
        val type = remoteObject["type"]?.jsonPrimitive?.contentOrNull ?: "unknown"
        // Strings get quotes added, and objects print their JSON value or else their description.
        // Other types print the primitive's JSON form, so the number 3 gives 3 and a missing value
        // gives undefined. A null object has a JSON null value and prints null.
        val text =
            when (type) {
                "undefined" -> "undefined"
                "string" -> "\"" + (remoteObject["value"]?.jsonPrimitive?.contentOrNull ?: "") + "\""
                "object" ->
                    remoteObject["value"]?.toString()
                        ?: remoteObject["description"]?.jsonPrimitive?.contentOrNull
                        ?: "[object]"
                else -> remoteObject["value"]?.jsonPrimitive?.toString() ?: "undefined"
            }
        return truncate(text)
    }

    /**
     * Names of the object's own properties, or an empty list when the
     * result carries no property array.
     */
    suspend fun getPropertyNames(objectId: String): List<String> {
        val result =
            (delegate as ScriptCdpClient).command(
                "Runtime.getProperties",
                buildJsonObject {
                    put("objectId", objectId)
                    // Only own properties are asked for, not ones inherited through the prototype
                    // chain.
                    put("ownProperties", true)
                },
            )
        val properties = result["result"] as? JsonArray ?: return emptyList()
        val names = ArrayList<String>()
        for (property in properties) {
            // Entries without a name are skipped; an entry that is not a JSON object throws from
            // jsonObject.
            val name = property.jsonObject["name"]?.jsonPrimitive?.contentOrNull
            if (name != null) {
                names.add(name)
            }
        }
        return names
    }

    /**
     * The object's own properties, one per line, or "<empty>".
     */
    suspend fun describeObject(objectId: String): String {
        val result =
            (delegate as ScriptCdpClient).command(
                "Runtime.getProperties",
                buildJsonObject {
                    put("objectId", objectId)
                    put("ownProperties", true)
                },
            )
        val properties = result["result"] as? JsonArray
        if (properties != null) {
            // Each property entry becomes one line, formatted by PropertyFormatter(23, this).
            val text = properties.joinToString("\n", transform = PropertyFormatter(23, this))
            // An empty property array joins to an empty string and falls through to "<empty>".
            if (text.length != 0) {
                return text
            }
        }
        return "<empty>"
    }

    /**
     * With an index, describes that scope of the call frame; without one,
     * lists every scope with its property names.
     */
    suspend fun describeScopes(scopeIndex: Int?, callFrameId: String): String {
        // Frames and scopes come from the recorded pause, not from a new query, so callFrameId
        // must belong to the current pause.
        val pausedState =
            (handle as MutableStateFlow<DebugPausedState?>).value
                ?: throw IllegalStateException("tab " + (config as String) + " not paused")
        val frame =
            pausedState.callFrames.firstOrNull { it.callFrameId == callFrameId }
                ?: throw IllegalArgumentException("callFrameId not found: $callFrameId")
        val scopes = frame.scopeChain
        // With three scopes, index 3 throws with the message range 0..2; a valid index describes
        // only that scope.
        if (scopeIndex != null) {
            val scope =
                scopes.getOrNull(scopeIndex)
                    ?: throw IllegalArgumentException(
                        "scope index out of range: $scopeIndex (0..${scopes.size - 1})",
                    )
            return describeObject(scope.objectId)
        }
        val lines =
            scopes.mapIndexed { index, scope ->
                val names = runCatching { getPropertyNames(scope.objectId) }.getOrElse { emptyList() }
                // Index 0, type local, name f and properties a and b give the line "[0] local (f):
                // a, b"; an empty name leaves out the parenthesis.
                val label = if (scope.name.length > 0) " (" + scope.name + ")" else ""
                var joined = names.joinToString(", ")
                if (joined.length == 0) {
                    joined = "<empty>"
                }
                "[" + index + "] " + scope.type + label + ": " + joined
            }
        val text = lines.joinToString("\n")
        // An empty scope chain gives "no scopes".
        return if (text.length == 0) "no scopes" else text
    }

    /**
     * Guards resume and step. It returns while a pause is recorded; otherwise it throws with the
     * tab id and the action, and the message points the caller to setting a breakpoint so that a
     * pause occurs.
     */
    fun ensurePaused(action: String) {
        if ((handle as MutableStateFlow<DebugPausedState?>).value != null) {
            return
        }
        throw IllegalStateException(
            "tab " + (config as String) + " not paused (cannot $action)；请先 browser.debug_set_breakpoint 触发暂停",
        )
    }

    /**
     * Keeps at most 65,536 characters. 70,000 characters, for example, keep the first 65,536 and
     * get a note of 4,464 dropped.
     */
    fun truncate(text: String): String =
        if (text.length <= 65_536) text else text.take(65_536) + "\n...[TRUNCATED ${text.length - 65_536} chars]"

    /**
     * Returns an empty list when wg2.c.d rejects the class flags. Otherwise it needs the
     * container's binary class and hands the same result list to a visitor for each declared
     * annotation, skipping those that createVisitorIfNotSpecial rejects. With no binary class it
     * throws and names the class.
     */
    override fun A(classContainer: bq5): List<Any?> {
        val flags = classContainer.d.W
        if (!wg2.c.d(flags)) {
            return emptyList()
        }
        val binaryClass = (classContainer.c as? os3)?.e
        if (binaryClass != null) {
            val list = ArrayList<Any?>(1)
            val declaredAnnotations = binaryClass.a.declaredAnnotations
            for (annotation in declaredAnnotations) {
                val annotationClass = annotation.annotationClass.java
                val visitor = createVisitorIfNotSpecial(vv5.a(annotationClass), uv5(annotation), list)
                if (visitor != null) {
                    q15.j0(visitor, annotation, annotationClass)
                }
            }
            return list
        }
        throw IllegalStateException("Class for loading annotations is not found: " + classContainer.f.a())
    }

    override fun D(container: dq5, member: l2, kind: Int, index: Int, parameter: up5?): List<Any?> {
        val flags = parameter?.W ?: 0
        return if (!wg2.c.d(flags)) emptyList() else loadIndexedAnnotations(container, member, kind, index)
    }

    /**
     * The t0 loader is built before the flag check but is invoked only when the check passes.
     */
    override fun F(container: dq5, member: l2, kind: Int, index: Int, parameter: up5): List<Any?> {
        val flags = parameter.W
        val loadAnnotations: xo2 = t0(this, container, member, kind, index)
        return if (!wg2.c.d(flags)) emptyList() else loadAnnotations.invoke() as List<Any?>
    }

    /**
     * Binds the FTP server socket, retrying with growing delays while the
     * port is still held, then starts accepting connections.
     */
    fun start() {
        val port = (config as FtpConfig).port
        // compare-and-set makes a start while already running, or racing another start, return
        // without doing anything.
        if (!(state as AtomicBoolean).compareAndSet(false, true)) {
            return
        }
        // The first try is immediate and later tries wait 100 to 1200 ms: at most six binds with
        // 2.7 s of sleep in total.
        val delays = listOf(0L, 100L, 200L, 400L, 800L, 1200L)
        var lastError: Exception? = null
        for (delayMs in delays) {
            if (delayMs > 0L) {
                try {
                    Thread.sleep(delayMs)
                } catch (e: InterruptedException) {
                    // An interrupt restores the thread's flag and stops retrying; the code after
                    // the loop then resets the running flag and throws.
                    Thread.currentThread().interrupt()
                    break
                }
            }
            var socket: ServerSocket? = null
            val error =
                try {
                    socket = ServerSocket()
                    // reuseAddress lets the bind succeed while earlier connections on the port are
                    // still in TIME_WAIT.
                    socket.reuseAddress = true
                    // Binds on all interfaces with a backlog of 50 pending connections.
                    socket.bind(InetSocketAddress(port), 50)
                    null
                } catch (e: Exception) {
                    e
                }
            if (error == null && socket != null) {
                // The bound socket is kept in handle so stop can close it, and the accept loop
                // runs on the IO scope in environment.
                handle = socket
                (delegate as (String) -> Unit)("FTP 服务已在端口 $port 启动")
                (environment as CoroutineScope).launch(block = FtpAcceptLoop(this, socket, null, 0))
                return
            }
            lastError = error
            // A socket that failed to bind is closed before the next try, and errors from close
            // are ignored.
            if (socket != null) {
                try {
                    socket.close()
                } catch (e: Throwable) {
                }
            }
            // Security and argument errors do not go away with waiting, so they reset the flag and
            // are rethrown at once.
            if (error is SecurityException || error is IllegalArgumentException) {
                (state as AtomicBoolean).set(false)
                throw error
            }
        }
        (state as AtomicBoolean).set(false)
        // After the retries the last message decides. If it mentions EADDRINUSE or "already in
        // use", a BindException with a hint to wait or change the port is thrown; otherwise the
        // last error itself is rethrown.
        val message = lastError?.message ?: "端口 $port 绑定失败"
        if (!message.contains("EADDRINUSE", ignoreCase = true) &&
            !message.contains("already in use", ignoreCase = true)
        ) {
            throw lastError ?: BindException("FTP 端口 $port 启动失败：$message")
        }
        throw BindException("FTP 端口 $port 正在被占用或尚未完全释放，请稍后再试或更换端口。($message)")
    }

    /**
     * Acts only when the flag goes from true to false, so a second stop does nothing. The server
     * socket is closed first so no new connection is accepted, then sessions are closed with
     * errors ignored and the set is cleared. The old scope is cancelled, which ends the accept
     * loop, and a fresh scope lets a later start launch again.
     */
    fun stop() {
        val sessions = registry as MutableSet<FtpSession>
        if (!(state as AtomicBoolean).compareAndSet(true, false)) {
            return
        }
        val socket = handle as ServerSocket?
        handle = null
        if (socket != null) {
            try {
                socket.close()
            } catch (e: Throwable) {
            }
        }
        for (session in sessions) {
            try {
                session.close()
            } catch (e: Throwable) {
            }
        }
        sessions.clear()
        (environment as CoroutineScope).cancel()
        environment = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        (delegate as (String) -> Unit)("FTP 服务已停止")
    }

    /**
     * Picks the flags by member type. For a bp5, the code from di5.C(kind) selects j0 when bit
     * 0x100 of V is set (code 2) or k0 when bit 0x200 is set (code 3), and W otherwise; other
     * member types give 0. Kind 2 goes to property annotations, and other kinds are looked up by
     * member signature.
     */
    override fun a(container: dq5, member: l2, kind: Int): List<Any?> {
        val flags =
            if (member is go5) {
                member.W
            } else if (member is to5) {
                member.W
            } else if (member is bp5) {
                when (di5.C(kind)) {
                    2 -> if ((member.V and 0x100) == 256) member.j0 else member.W
                    3 -> if ((member.V and 0x200) == 512) member.k0 else member.W
                    else -> member.W
                }
            } else {
                0
            }
        if (wg2.c.d(flags)) {
            if (kind == 2) {
                return loadPropertyAnnotations(container, member as bp5, u0.PROPERTY)
            }
            val signature = memberSignatureOf(member, container.a, container.b, kind, false)
            if (signature != null) {
                return loadMemberAnnotations(container, signature)
            }
        }
        return emptyList()
    }

    /**
     * Same constant lookup as k, but with kind 3 and loader r0.U.
     */
    override fun b(container: dq5, property: bp5, expectedType: vt3): Any? =
        loadConstant(container, property, 3, expectedType, r0.U)

    /**
     * Loads the annotations stored for the property's delegate field when the flag check passes.
     */
    override fun e(container: dq5, property: bp5): List<Any?> {
        val flags = property.W
        return if (!wg2.c.d(flags)) emptyList() else loadPropertyAnnotations(container, property, u0.DELEGATE_FIELD)
    }

    /**
     * Gives one entry for each annotation in type.k0, each converted by the qx held in registry.
     */
    override fun f(type: mp5, strings: jt4): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        for (annotation in type.k0) {
            list.add((registry as qx).M(annotation, strings))
        }
        return list
    }

    /**
     * Finds the binary class through wv8.G using the lookup flags, falling back to a bq5
     * container's own class. It then asks delegate for that class's map and returns the list under
     * signature, or an empty list if either is missing.
     */
    fun loadMemberAnnotations(
        container: dq5,
        signature: uj4,
        isProperty: Boolean = false,
        isField: Boolean = false,
        constFlag: Boolean? = null,
        propertyFlag: Boolean = false,
    ): List<Any?> {
        var binaryClass: fx5? =
            wv8.G(container, isProperty, isField, constFlag, propertyFlag, config as hw5, state as yl4)
        if (binaryClass == null) {
            binaryClass = if (container is bq5) (container.c as? os3)?.e else null
        }
        if (binaryClass != null) {
            val list = ((delegate as o94).invoke(binaryClass) as du).a[signature] as List<Any?>?
            if (list != null) {
                return list
            }
        }
        return emptyList()
    }

    override fun k(container: dq5, property: bp5, expectedType: vt3): Any? =
        loadConstant(container, property, 2, expectedType, r0.V)

    override fun l(typeParameter: rp5, strings: jt4): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        for (annotation in typeParameter.d0) {
            list.add((registry as qx).M(annotation, strings))
        }
        return list
    }

    /**
     * The signature is name#descriptor, from the entry's name in the string table and the
     * container's class; a container that is not a bq5 throws at the cast.
     */
    override fun m(container: dq5, entry: oo5): List<Any?> {
        val name = container.a.getString(entry.W)
        val desc = x01.b((container as bq5).f.b())
        return loadMemberAnnotations(container, uj4("$name#$desc"))
    }

    /**
     * True only for an id with e() set and f().b() equal to "Container" whose binary class carries
     * an annotation mapping to ak3.b. A missing binary class gives false.
     */
    fun isRepeatableContainer(classId: t01): Boolean {
        if (classId.e() != null && classId.f().b() == "Container") {
            val binaryClass = mn0.D(config as hw5, classId, state as yl4)
            if (binaryClass != null) {
                var found = false
                for (annotation in binaryClass.a.declaredAnnotations) {
                    if (vv5.a(annotation.annotationClass.java) == ak3.b) {
                        found = true
                    }
                }
                if (found) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Resolves the annotation's descriptor from environment and handle, as the first constructor
     * set them, before building the visitor.
     */
    fun createAnnotationVisitor(classId: t01, source: r67, result: List<Any?>): oa0 {
        val descriptor = un0.N(environment as cp4, classId, handle as s0)
        return oa0(this, descriptor, classId, result, source)
    }

    /**
     * Ids listed in r77.a get no visitor, so A leaves their annotations out of its result.
     */
    fun createVisitorIfNotSpecial(classId: t01, annotationSource: uv5, result: List<Any?>): oa0? {
        if (r77.a.contains(classId)) {
            return null
        }
        return createAnnotationVisitor(classId, annotationSource, result)
    }

    /**
     * Finds the binary class the same way as loadMemberAnnotations, and builds the signature with
     * atLeast set when the class version reaches wt1.e. When j98.a accepts the expected type, uk0,
     * c07, be3 and ra4 constants are converted with toByte, toShort, toInt and toLong and wrapped
     * in o78; other constants are returned as read.
     */
    fun loadConstant(container: dq5, property: bp5, kind: Int, expectedType: vt3, loader: mp2): Any? {
        var binaryClass: fx5? =
            wv8.G(
                container,
                true,
                true,
                wg2.D.d(property.W),
                dm3.d(property),
                config as hw5,
                state as yl4,
            )
        if (binaryClass == null) {
            binaryClass = if (container is bq5) (container.c as? os3)?.e else null
        }
        if (binaryClass != null) {
            val version: pa0 = binaryClass.b.d
            val threshold: pa0 = wt1.e
            val atLeast = version.a(threshold.b, threshold.c, threshold.d)
            val signature = memberSignatureOf(property, container.a, container.b, kind, atLeast)
            if (signature != null) {
                val constant = loader.invoke((delegate as o94).invoke(binaryClass), signature)
                if (constant != null) {
                    if (j98.a(expectedType)) {
                        // A constant that is not a bd1 throws here.
                        constant as bd1
                        if (constant is uk0) {
                            return o78((constant.a as Number).toByte())
                        }
                        if (constant is c07) {
                            return o78((constant.a as Number).toShort())
                        }
                        if (constant is be3) {
                            return o78((constant.a as Number).toInt())
                        }
                        if (constant is ra4) {
                            return o78((constant.a as Number).toLong())
                        }
                    }
                    return constant
                }
            }
        }
        return null
    }

    fun loadIndexedAnnotations(container: dq5, member: l2, kind: Int, index: Int): List<Any?> {
        val signature = memberSignatureOf(member, container.a, container.b, kind, false) ?: return emptyList()
        return loadMemberAnnotations(container, uj4(signature.a + '@' + index))
    }

    override fun s(container: dq5, property: bp5): List<Any?> {
        val flags = property.W
        return if (!wg2.c.d(flags)) emptyList() else loadPropertyAnnotations(container, property, u0.BACKING_FIELD)
    }

    /**
     * The PROPERTY target passes 40 to ic0.W. Field targets pass 48 and accept the signature only
     * when containing "$delegate" matches the target: DELEGATE_FIELD needs it and BACKING_FIELD
     * must lack it.
     */
    fun loadPropertyAnnotations(container: dq5, property: bp5, target: u0): List<Any?> {
        val types = container.b
        val constFlag = wg2.D.d(property.W)
        val propertyFlag = dm3.d(property)
        val strings = container.a
        if (target == u0.PROPERTY) {
            val signature = ic0.W(property, strings, types, 40)
            if (signature != null) {
                return loadMemberAnnotations(
                    container,
                    signature,
                    true,
                    constFlag = constFlag,
                    propertyFlag = propertyFlag,
                )
            }
        } else {
            val signature = ic0.W(property, strings, types, 48)
            if (signature != null &&
                signature.a.contains("\$delegate") == (target == u0.DELEGATE_FIELD)
            ) {
                return loadMemberAnnotations(container, signature, true, true, constFlag, propertyFlag)
            }
        }
        return emptyList()
    }

    override fun u(container: dq5, member: l2, kind: Int): List<Any?> =
        loadIndexedAnnotations(
            container,
            member,
            kind,
            if (member is to5) member.h0.size else if (member is bp5) member.h0.size else 0,
        )

    /**
     * On the main thread it removes and releases the registration for key, then the TaixuBridge
     * interface, ignoring errors from each. Since the entry leaves the map first, a repeated call
     * has nothing to release.
     */
    fun removeBridge(view: WebView, key: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            val registration = (registry as ConcurrentHashMap<String, BridgeRegistration>).remove(key)
            if (registration != null) {
                try {
                    registration.handle.remove()
                } catch (e: Throwable) {
                }
            }
            try {
                view.removeJavascriptInterface("TaixuBridge")
            } catch (e: Throwable) {
            }
            return
        }
        // WebView may only be touched on the main thread.
        (handle as Handler).post { removeBridge(view, key) }
    }

    /**
     * Opens the asset named in registry, then twice reads an int and passes it to u; the first
     * result goes to delegate and the second to environment, under this object's lock. The finally
     * counts down the latch even when reading fails, so a waiter is released either way.
     */
    @Throws(IOException::class)
    fun readPublicSuffixList() {
        try {
            val context: Context? = de5.a?.c
            val assets = context?.assets
            val source: ub3 =
                if (assets == null) {
                    // Without assets it always throws; only the message depends on whether
                    // Build.FINGERPRINT is null.
                    if (Build.FINGERPRINT == null) {
                        throw IllegalStateException(
                            "Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test",
                        )
                    } else {
                        throw IllegalStateException(
                            "Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.",
                        )
                    }
                } else {
                    w05.d0(assets.open(registry as String))
                }
            val lists =
                ft5(source).use {
                    it.u(it.readInt().toLong()) to it.u(it.readInt().toLong())
                }
            synchronized(this) {
                delegate = lists.first
                environment = lists.second
            }
        } finally {
            (config as CountDownLatch).countDown()
        }
    }

    companion object {
        @JvmStatic
        fun memberSignatureOf(member: l2, strings: jt4, types: cw1, kind: Int, atLeast: Boolean): uj4? {
            if (member is go5) {
                val signature = dm3.a(member, strings, types)
                if (signature != null) {
                    return co0.R(signature)
                }
            } else if (member is to5) {
                val signature = dm3.c(member, strings, types)
                if (signature != null) {
                    return co0.R(signature)
                }
            } else if (member is bp5) {
                val extension = q25.t(member, cm3.d) as wl3?
                if (extension != null) {
                    when (di5.C(kind)) {
                        1 -> return ic0.V(member, strings, types, true, true, atLeast)
                        2 ->
                            if (extension.i()) {
                                val method = extension.X
                                return uj4(strings.getString(method.V) + strings.getString(method.W))
                            }
                        3 -> {
                            if ((extension.U and 8) == 8) {
                                val method = extension.Y
                                return uj4(strings.getString(method.V) + strings.getString(method.W))
                            }
                            return null
                        }
                    }
                }
            }
            return null
        }
    }

    /** The tab's pause as the CDP session reports it (the tab's debugger only): null while it runs. */
    @Suppress("UNCHECKED_CAST")
    val pausedState: kotlinx.coroutines.flow.StateFlow<DebugPausedState?>
        get() = registry as kotlinx.coroutines.flow.StateFlow<DebugPausedState?>

    // ActionRunner: the browser's CDP client whose text rules a page gets (not in the first commit)
    val cdpClient: Any?
        get() = NotInFirstCommit("the browser debugger's CDP client").invoke()
}
