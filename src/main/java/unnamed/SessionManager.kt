/*
 * Keeps the open terminal sessions and the active session's id as state flows, and stores a record
 * of each session through runDbCall against the service context's database. Adding a session opens
 * it through settings, stores its record, starts piping its output into a FlowSource on the
 * manager's scope, then appends it and makes it active. Removal and shutdown close sessions and
 * ignore close failures before changing database state and the flows. refreshSessions drops dead
 * sessions, restores stored ones while the refreshing flag is off, and creates a session if none
 * remain. Input writes share one mutex and report IOExceptions on inputFailures.
 */
package unnamed

import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import top.meltador.taixu.core.database.TerminalSessionEntity

class SessionManager(
    val settings: ModelStateHolder,
    val serviceContext: MuteStore,
) {
    /**
     * The SupervisorJob keeps one failed child, such as an output pipe or a resize, from
     * cancelling the manager's other coroutines.
     */
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default,
    )

    private val sessions = MutableStateFlow<List<FlowSource>>(emptyList())
    val sessionsFlow: StateFlow<List<FlowSource>> = sessions.asStateFlow()

    private val activeId = MutableStateFlow<String?>(null)
    val activeIdFlow: StateFlow<String?> = activeId.asStateFlow()
    /**
     * SharingStarted.Eagerly starts collecting when the manager is built, so uiState is null only
     * until the first combined value.
     */
    val uiState: StateFlow<Any?> = combine(sessions, activeId, SessionCombiner(3, null, 3))
        .stateIn(scope, SharingStarted.Eagerly, null)

    // Set once the persisted sessions have been restored
    @Volatile
    private var refreshing = false

    /**
     * The default name counts the current sessions, so names can repeat: with two sessions,
     * removing one and creating another gives the number 2 again.
     */
    suspend fun createSessionWithDefaults(
        name: String = "会话 ${sessions.value.size + 1}",
        path: String,
        host: String? = null,
    ): FlowSource {
        val id = UUID.randomUUID().toString()
        return addSession(name, path, host, id)
    }

    /**
     * toList takes a snapshot, so every session present at the call is closed even if the flow
     * changes. Clearing refreshing lets the next refreshSessions restore stored sessions again.
     */
    suspend fun shutdownAll() {
        sessions.value.toList().forEach { s ->
            runCatching { s.session.close() }
        }
        runDbCall<Unit>(SessionQuery(16), serviceContext.dao.db, false, true)
        sessions.value = emptyList()
        activeId.value = null
        refreshing = false
    }

    /** TaskContinuation's name for [removeSession]. */
    suspend fun closeSession(id: String) = removeSession(id)

    /**
     * An unknown id returns before any close or database call.
     */
    suspend fun removeSession(id: String) {
        val target = sessions.value.firstOrNull { it.id == id } ?: return
        runCatching { target.session.close() }
        runDbCall<Unit>(SessionIdQuery(id, 11), serviceContext.dao.db, false, true)
        val updated = sessions.value.filterNot { it.id == id }
        sessions.value = updated

        // The list is never left empty: a replacement session at /root is created and becomes
        // active.
        if (updated.isEmpty()) {
            val s = createSessionWithDefaults("主终端", "/root")
            activeId.value = s.id
        } else {
            if (activeId.value == id) {
                activeId.value = updated.firstOrNull()?.id ?: updated.lastOrNull()?.id
            }
        }
    }

    /**
     * The session is opened before the database calls. If either call throws, the session is
     * neither added to the list nor piped.
     */
    suspend fun addSession(
        name: String,
        path: String,
        host: String?,
        id: String,
    ): FlowSource {
        // Blank hosts fall back to the configured default
        val safeHost = host
            ?.trim()
            .takeUnless { it.isNullOrBlank() }
            ?: settings.defaultHost.value

        // safeHost resolves as follows: a host of "  " trims to blank and falls back to the
        // default, while " h " becomes "h".
        val session = settings.createSession(
            CreateRequest(59, path, null, null),
            safeHost,
        )

        val info = FlowSource(
            id = id,
            name = name,
            path = path,
            host = safeHost,
            session = session,
            buffer = AnsiTerminalBuffer(),
        )
        val startTime = System.currentTimeMillis()
        val newPid: Int = runDbCall(SessionQuery(18), serviceContext.dao.db, true, false)
        val dao = serviceContext.dao
        runDbCall<Unit>(
            SaveAction(4, dao, TerminalSessionEntity(newPid, startTime, id, name, path, safeHost)),
            dao.db,
            false,
            true,
        )

        // The output pipe starts before the session is appended, so early output reaches the
        // FlowSource's buffer first.
        scope.launch {
            session.pipeOutputTo(info)
        }

        sessions.value = sessions.value + info
        activeId.value = info.id
        return info
    }

    /**
     * Refreshing first lets a restored session match the path. Matching uses exact path equality,
     * and a blank name becomes the fallback workspace name.
     */
    suspend fun getOrCreateSession(name: String, path: String): FlowSource {
        refreshSessions("/root")
        val existing = sessions.value.firstOrNull { it.path == path }
        if (existing != null) {
            activeId.value = existing.id
            return existing
        }

        val finalName = name.ifBlank { "工作区" }
        val s = createSessionWithDefaults(finalName, path)
        activeId.value = s.id
        return s
    }

    suspend fun refreshSessions(path: String) {
        // Drop sessions that are no longer alive
        val alive = sessions.value.filter { it.session.isAlive() }
        if (alive.size != sessions.value.size) {
            sessions.value = alive
            // The active id is kept only if its session is still alive; otherwise it becomes null.
            activeId.value = activeId.value?.takeIf { id -> alive.any { it.id == id } && alive.isNotEmpty() }
            // When every session has died, the flag is cleared so the stored sessions are restored
            // again below.
            if (alive.isEmpty()) {
                refreshing = false
            }
        }
        if (!refreshing) {
            refreshing = true
            val restored: List<TerminalSessionEntity> = runDbCall(SessionQuery(17), serviceContext.dao.db, true, false)
            if (restored.isNotEmpty()) {
                // Each restored record goes back through addSession, which opens a new session and
                // stores a new record for it.
                restored.forEach { info ->
                    addSession(info.name, info.path, info.host, info.id)
                }
                activeId.value = sessions.value.lastOrNull()?.id ?: activeId.value
                return
            }
        }
        // This branch is reached when nothing was restored or restoring was skipped.
        if (sessions.value.isEmpty()) {
            createSessionWithDefaults(path = path)
        }
    }

    fun setBufferLimit(newLimit: Int, id: String) {
        val s = sessions.value.firstOrNull { it.id == id } ?: return
        synchronized(s.buffer) {
            // The limit goes through MathUtil.clamp with bounds 20 and 400 and becomes the column
            // count. The cursor is then capped at that count, so a cursor at 450 with 400 columns
            // moves to 400.
            val clamped = MathUtil.clamp(newLimit, 20, 400)
            s.buffer.columns = clamped
            val x = s.buffer.cursorCol
            s.buffer.cursorCol = if (x > clamped) clamped else x
        }
        s.applyBufferLimit(null)
    }

    fun resizeTerminal(cols: Int, id: String, rows: Int) {
        val s = sessions.value.firstOrNull { it.id == id } ?: return
        // The resize runs later on the scope. Note that the session takes rows before cols.
        scope.launch {
            s.session.resize(rows, cols)
        }
    }

    // Input is written in the order it is sent: each write takes the lock before its first suspension.
    private val inputLock = Mutex()

    /** [sendInput] under the name CaseDispatchFunction writes with. */
    fun write(id: String, bs: ByteArray) = sendInput(id, bs)

    /** Input that a session's process, having ended, could not take; the terminal screen shows it. */
    val inputFailures = MutableSharedFlow<IOException>()

    fun sendInput(id: String, bs: ByteArray) {
        // Input for an unknown id is dropped silently.
        val s = sessions.value.firstOrNull { it.id == id } ?: return
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // As in the session's read loop, an IOException means the process has ended.
            try {
                inputLock.withLock { s.session.writeInput(bs) }
            } catch (e: IOException) {
                // With no subscriber, emit on this unbuffered flow returns at once and the failure
                // is lost.
                inputFailures.emit(e)
            }
        }
    }

    /** Makes the session [id] active; an id of no open session changes nothing. */
    fun selectSession(id: String) {
        if (sessions.value.any { it.id == id }) activeId.value = id
    }
}
