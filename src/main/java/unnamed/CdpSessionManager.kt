/*
 * Keeps CDP debug sessions for browser tabs when built from a BrowserConfig, client and params.
 * attachTab and detachTabs serialize on one Mutex, sessions maps each tab to its CdpSession, and
 * pendingTabs holds buffers that a detach left for the next attach to replay. An AtomicInteger
 * counter tracks attach attempts: the attempt that raises it from 0 to 1 posts a LatchPost to the
 * main thread, and postIdleCheck posts an IdleRunnable once it is back at 0. The second
 * constructor fills the same fields as a deserialization context, which copyWith and copyWithList
 * derive child contexts from.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import top.meltador.taixu.runtime.browser.cdp.CdpTargetInfo

/**
 * 两个构造器共用同一组字段：CDP 会话管理（config … pendingPosts）与声明反序列化上下文（见 [copyWith]）。
 * 字段内容取决于使用的构造器。
 */
class CdpSessionManager {
    /**
     * The fields are typed Any? because each constructor stores different objects in them; methods
     * cast them back to one constructor's types.
     */
    @JvmField val config: Any?
    @JvmField val client: Any?
    @JvmField val params: Any?
    @JvmField val scope: Any?
    @JvmField val mainHandler: Any?
    @JvmField val mutex: Any?
    @JvmField val sessions: Any?
    @JvmField val pendingTabs: Any?
    @JvmField val pendingPosts: Any?

    constructor(config: BrowserConfig, client: CdpClient, params: CdpParams) {
        this.config = config
        this.client = client
        this.params = params
        // SupervisorJob keeps one failing child coroutine, such as a dropSession shutdown, from
        // cancelling the others in this scope.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        mainHandler = Handler(Looper.getMainLooper())
        mutex = Mutex()
        sessions = ConcurrentHashMap<String, CdpSession>()
        // Maps a tab to the non-empty buffer its last detach returned, replayed by the next
        // attachTab.
        pendingTabs = ConcurrentHashMap<String, List<*>>()
        // attachTab increments this for each new attach attempt; postIdleCheck updates it through
        // CounterUpdate(0).
        pendingPosts = AtomicInteger(0)
    }

    constructor(
        components: DeserializerComponents,
        nameTable: NameTable,
        declaration: Declaration,
        typeTable: TypeTable,
        requirementTable: RequirementTable,
        version: MetadataVersion,
        containerSource: ContainerSource?,
        parentDeserializer: TypeDeserializer?,
        typeParameters: List<*>,
    ) {
        // Here each field holds a deserializer input in parameter order: config the components,
        // client the name table, params the declaration, and so on.
        config = components
        client = nameTable
        params = declaration
        scope = typeTable
        mainHandler = requirementTable
        mutex = version
        sessions = containerSource
        // Built with this object as its context; for a declaration named Foo the debug name is
        // Deserializer for "Foo", plus the container's describe() text or [container not found]
        // when containerSource is null.
        pendingTabs = TypeDeserializer(
            this,
            parentDeserializer,
            typeParameters,
            "Deserializer for \"${declaration.name}\"",
            if (containerSource != null) containerSource.describe() else "[container not found]",
        )
        pendingPosts = MemberDeserializer(this)
    }

    /** 派生子上下文：元数据版本 ≥ 1.4 时用传入的 [requirementTable]，否则沿用当前的。 */
    fun copyWith(
        declaration: Declaration,
        typeParameters: List<*>,
        nameTable: NameTable,
        typeTable: TypeTable,
        requirementTable: RequirementTable,
        version: MetadataVersion,
    ): CdpSessionManager {
        // The current requirement table, held in mainHandler, is kept for metadata older than 1.4:
        // 1.3 gives (false || true) && true, so it is kept; 1.4 gives false, and 2.0 fails major
        // <= 1, so both take the passed table.
        val major = version.major
        return CdpSessionManager(
            config as DeserializerComponents,
            nameTable,
            declaration,
            typeTable,
            if ((major != 1 || version.minor < 4) && major <= 1) mainHandler as RequirementTable else requirementTable,
            version,
            sessions as ContainerSource?,
            pendingTabs as TypeDeserializer?,
            typeParameters,
        )
    }

    /**
     * attach [tab] 到 CDP。已 attach → 返回已有会话的结果；否则查找 DevTools socket（[findDevToolsSocket]）→
     * 由 [CdpSessionBootstrapper] 选定 target → [openDebugSocket] → 建立会话并跑 setup
     * （带上次 detach 留下的缓冲）。返回 [ExistingSessionResult] 或 [NewSessionResult]。互斥锁串行化。
     */
    suspend fun attachTab(tab: String): Any = (mutex as Mutex).withLock {
        val sessionMap = sessions as ConcurrentHashMap<String, CdpSession>
        val existing = sessionMap[tab]
        // An already attached tab returns here before the counter is touched.
        if (existing != null) return@withLock ExistingSessionResult(existing.targetInfo.url)
        // 同时 attach 的 tab 最多 4 个
        if (sessionMap.size >= 4)
            throw IllegalStateException(
                "cdp attach limit reached (4): browser.debug_detach other tabs first",
            )
        // 计数从 0 变 1 时先在主线程做准备，最多等 3 秒
        if ((pendingPosts as AtomicInteger).incrementAndGet() == 1) {
            val done = CountDownLatch(1)
            (mainHandler as Handler).post(LatchPost(this, done))
            // The wait ends after 3 seconds whether or not the latch was counted down, and the
            // attach goes on.
            done.await(3L, TimeUnit.SECONDS)
        }
        try {
            // Runs while the mutex is held, so other attach and detach calls wait through its
            // retries.
            val devToolsSocket = findDevToolsSocket()
            val outcome = CdpSessionBootstrapper(devToolsSocket, scope as CoroutineScope)
                .attach(tab, (params as CdpParams).tabUrls[tab])
            val info = when (outcome) {
                is AttachFailure -> {
                    val sb = StringBuilder("cdp attach 失败（tab $tab）: ${outcome.reason}")
                    // Candidates are quoted and joined by ", ", e.g. "a", "b".
                    if (outcome.candidates.isNotEmpty()) sb.append("; 候选: ").append(outcome.candidates.joinToString { u -> "\"$u\"" })
                    throw IllegalStateException(sb.toString())
                }
                is AttachSuccess -> outcome.target
            }
            val openedSocket = openDebugSocket(devToolsSocket, info)
            val conn = CdpConnection(openedSocket, scope as CoroutineScope)
            val session = CdpSession(tab, info, conn, config as BrowserConfig, client as CdpClient, params as CdpParams)
            // The connection is bound to the session before the session is published in
            // sessionMap.
            conn.bind(session)
            // Stored before setup runs; a setup failure removes it again.
            sessionMap[tab] = session
            // 回放上次 detach 时留下的缓冲，没有则为空
            val replay = (pendingTabs as ConcurrentHashMap<String, List<*>>)[tab] ?: emptyList<Any?>()
            try {
                session.setup(replay)
            }
            catch (e: Exception) {
                sessionMap.remove(tab)
                // runCatching keeps a failing close from replacing the setup error thrown next.
                runCatching { session.close(true) }
                throw IllegalStateException("cdp setup 失败（tab $tab）: ${e.message}", e)
            }
            NewSessionResult(info.url)
        }
        catch (e: Exception) {
            // Calls postIdleCheck after any failure past the increment, setup and socket errors
            // included, then rethrows.
            postIdleCheck()
            throw e
        }
    }

    /**
     * detach [tab]（`null` = 全部已 attach 的 tab），返回 detach 的数量。
     */
    suspend fun detachTabs(tab: String?): Int = (mutex as Mutex).withLock {
        val sessionMap = sessions as ConcurrentHashMap<String, CdpSession>
        val closed: List<String>
        if (tab != null) {
            // A named tab must be attached; the count returned is then 1.
            if (!sessionMap.containsKey(tab)) throw IllegalArgumentException("tab $tab 未 attach CDP（先 browser.debug_attach）")
            closed = listOf(tab)
            detachTab(tab)
        } else {
            // Keys are copied first because detachTab removes entries during the loop; with
            // nothing attached the result is 0.
            closed = sessionMap.keys.toList()
            for (k in closed) detachTab(k)
        }
        closed.size
    }

    /**
     * detach 单个 tab：关闭会话，返回的缓冲有数据则保留供下次 attach 回放，空则丢弃；随后 [postIdleCheck]。
     */
    suspend fun detachTab(tab: String) {
        // Has no lock of its own; detachTabs calls it under the mutex. An unknown tab returns here
        // without calling postIdleCheck.
        val session = (sessions as ConcurrentHashMap<String, CdpSession>).remove(tab) ?: return
        // If close throws, the buffer counts as empty, so an earlier buffer for the tab is
        // removed.
        val buffered = runCatching { session.close(true) }.getOrDefault(emptyList())
        val buffers = pendingTabs as ConcurrentHashMap<String, List<*>>
        if (buffered.isNotEmpty()) buffers[tab] = buffered else buffers.remove(tab)
        postIdleCheck()
    }

    /** 计数更新后为 0 时向主线程 post 收尾任务。 */
    fun postIdleCheck() {
        // IdleRunnable(0) is posted only when the value after CounterUpdate(0) is 0.
        if ((pendingPosts as AtomicInteger).updateAndGet(CounterUpdate(0)) == 0) {
            (mainHandler as Handler).post(IdleRunnable(0))
        }
    }

    /** 对每个已 attach 的会话调用 shutdown，忽略失败。 */
    suspend fun closeAllSessions() {
        // Sessions stay in the map; ConcurrentHashMap iteration does not fail if other threads
        // change it meanwhile.
        for (s in (sessions as ConcurrentHashMap<String, CdpSession>).values) {
            runCatching { s.shutdown() }
        }
    }

    /**
     * 丢弃 [tab] 的缓冲并移除其会话，会话在后台协程中关闭；不持互斥锁。
     */
    fun dropSession(tab: String) {
        (pendingTabs as ConcurrentHashMap<String, List<*>>).remove(tab)
        // The buffer is dropped above even when no session exists; postIdleCheck runs only when a
        // session was removed.
        val session = (sessions as ConcurrentHashMap<String, CdpSession>).remove(tab) ?: return
        (scope as CoroutineScope).launch { session.shutdown() }
        postIdleCheck()
    }

    companion object {
        /**
         * Builds a child context that keeps self's name table, type table, requirement table and
         * version, changing only declaration and type parameters.
         */
        @JvmStatic
        fun copyWithList(
            self: CdpSessionManager,
            declaration: ClassDeclaration,
            typeParameters: List<*>,
        ): CdpSessionManager =
            self.copyWith(
                declaration,
                typeParameters,
                self.client as NameTable,
                self.scope as TypeTable,
                self.mainHandler as RequirementTable,
                self.mutex as MetadataVersion,
            )

        /** 按 target 的 webSocketDebuggerUrl 打开调试 socket；没有该地址时返回 null。 */
        @JvmStatic
        fun openDebugSocket(socketInfo: DevToolsSocketInfo, info: CdpTargetInfo): DevToolsSocket? {
            // An empty result from StringUtils2.substringAfter, whose default here is "", means no
            // usable path.
            val wsPath = StringUtils2.substringAfter(info.webSocketDebuggerUrl, "devtools", "")
            if (wsPath.length != 0) {
                val rawSocket = DevToolsSocketInfo.connect(socketInfo)
                try {
                    // Wraps the raw connection with the path and host 127.0.0.1.
                    return DevToolsSocket(rawSocket, wsPath, "127.0.0.1")
                } catch (t: Exception) {
                    // Closes the raw connection so a failed wrap does not leave it open, then
                    // rethrows.
                    rawSocket.close()
                    throw t
                }
            }
            // Reached only for an empty path; the message names the target id.
            CoroutineErrors.illegalState("target 无 webSocketDebuggerUrl: ${info.id}")
            return null
        }
    }

    /** 最多 3 轮尝试连接候选 socket，轮间等待 300ms；都失败则抛 [IOException]。 */
    suspend fun findDevToolsSocket(): DevToolsSocketInfo {
        var lastError: Exception? = null
        repeat(3) { attempt ->
            val sockets = ModularFieldElement.findWebViewSockets()
            for (name in sockets) {
                val devToolsSocket = DevToolsSocketInfo(name)
                try {
                    // Only probes that the socket answers; it is closed at once, and
                    // openDebugSocket connects again later.
                    val rawSocket = DevToolsSocketInfo.connect(devToolsSocket)
                    rawSocket.close()
                    return devToolsSocket
                } catch (e: Exception) {
                    lastError = e
                }
            }
            // Waits only between rounds, 300 ms twice, so at most 600 ms of delay.
            if (attempt < 2) delay(300)
        }
        // The candidates in the message are read again at throw time; with no candidates lastError
        // stays null and the message ends in null.
        throw IOException(
            "webview devtools socket 未发现（已重试 3 次；候选=${ModularFieldElement.findWebViewSockets()}）: ${lastError?.message}",
            lastError,
        )
    }

    /** Detaches [tab] (null: every attached tab): [detachTabs] under the name the browser tools use. */
    suspend fun detach(tab: String?): Int = detachTabs(tab)
}
