package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import top.meltador.taixu.core.datastore.SettingsStore
import top.meltador.taixu.core.model.QuickPhrase
import top.meltador.taixu.core.model.workflow.NodeRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.core.model.workflow.WorkflowRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState

// The names TaskContinuation's kinds read. Where the build holds the thing under another name, the
// name points there; a type the first commit names but does not hold is an interface of the members
// read; a lambda or block whose body the first commit does not hold fails when it is run
// (NotInFirstCommit), unless its kind is written here from its callers.

internal fun notInFirstCommit(what: String): Nothing {
    NotInFirstCommit(what).invoke()
    throw IllegalStateException(what)
}

// Kind 0: the frame wait's lambda (withFrameNanos' onFrame)
class FrameWaitLambda(private val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = notInFirstCommit("the frame wait's lambda (kind $kind)")
}

// Kind 1: the close callback gets the success flag
typealias CloseSessionCallback = ip2

// Kind 2: the text field's selection gestures (Compose foundation internals the UI host does not run)
abstract class wp7 {
    abstract val p0: Any?
}

class rp7(private val node: wp7, private val kind: Int) : xo2 {
    override fun invoke(): Any? = notInFirstCommit("the text field's selection callback (kind $kind)")
}

class ls7(private val value: Any?, private val state: ks7, private val completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? = notInFirstCommit("the text field's tap handler")
}

object yl7 {
    @JvmStatic
    fun e(scope: yf5, onTap: Any?, onLongPress: Any?): Any? = notInFirstCommit("the text field's tap and press detection")
}

// Kind 3: the value loaded on the IO dispatcher
class BackgroundLoadBlock(private val key: String, private val context: Context, private val completion: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = notInFirstCommit("the background load of $key")
}

// Kind 4: a worker taking requests from its channel one at a time
interface RequestQueueWorker {
    val target: Any?
    val channel: ReceiveChannel<Any?>
    var job: Job?
    suspend fun process(target: Any?, request: Any?)
}

// Kinds 5 to 7: the web gateway (ChatHeaderManager) and its exchange
typealias LocalWebServer = ChatHeaderManager
typealias WebExchange = HttpExchange

/** The gateway's workflow runs (workflow stream). */
interface GatewayWorkflowService {
    val engine: GatewayWorkflowEngine
    val history: WorkflowRunHistory
}

interface GatewayWorkflowEngine {
    val runStates: WorkflowRunStates
    val monitor: WorkflowRunMonitor
}

interface WorkflowRunStates {
    /** The state of the workflow's latest run, null while it has none. */
    fun stateOf(workflowId: String): Flow<WorkflowRuntimeState?>
}

/** The node outputs and statuses of the runs, by run id, then node id. */
interface WorkflowRunMonitor {
    val outputs: Flow<Map<String, Map<String, String>>>
    val statuses: Flow<Map<String, Map<String, NodeRunStatus>>>
}

/** The runs of workflows kept after they end. */
interface WorkflowRunHistory {
    suspend fun save(state: WorkflowRuntimeState)

    /** The workflow's kept runs, the latest first. */
    fun observe(workflowId: String): Flow<List<WorkflowRuntimeState>>
}

/** The workflow engine's runs (ComponentProvider case 198) with their [history]. */
class WorkflowRuns(engine: AppInitializer, override val history: WorkflowRunHistory) : GatewayWorkflowService {
    override val engine: GatewayWorkflowEngine = WorkflowRunView(engine)
}

/** The latest run of each workflow that the engine ran since the start, as it goes. */
@OptIn(ExperimentalCoroutinesApi::class)
class WorkflowRunView(private val engine: AppInitializer) : GatewayWorkflowEngine, WorkflowRunStates, WorkflowRunMonitor {
    override val runStates: WorkflowRunStates get() = this
    override val monitor: WorkflowRunMonitor get() = this

    override fun stateOf(workflowId: String): Flow<WorkflowRuntimeState?> = engine.latestRuns.flatMapLatest { it[workflowId] ?: flowOf(null) }

    private val runs: Flow<List<WorkflowRuntimeState>> = engine.latestRuns.flatMapLatest { latest ->
        if (latest.isEmpty()) flowOf(emptyList()) else combine(latest.values) { it.toList() }
    }

    /** A node's output is its result's standard output, else the lines it logged so far. */
    override val outputs: Flow<Map<String, Map<String, String>>> = runs.map { runs ->
        runs.associate { run -> run.executionId to run.nodeStates.mapValues { (_, node) -> node.output?.output ?: node.log } }
    }

    override val statuses: Flow<Map<String, Map<String, NodeRunStatus>>> = runs.map { runs ->
        runs.associate { run -> run.executionId to run.nodeStates.mapValues { it.value.status } }
    }
}

/** The workflows' kept runs (workflow_execution_logs, each with its state as JSON), written through PageLoader. */
class WorkflowRunLog(private val pages: PageLoader) : WorkflowRunHistory {
    private val json = Json { ignoreUnknownKeys = true }

    /** Keeps the run, with its workflow's row unless the workflow has one. */
    override suspend fun save(state: WorkflowRuntimeState) {
        val workflow = state.definition
        pages.loadPage(
            PageRequest(
                workflow.id, workflow.name, workflow.description, workflow.category, workflow.isBuiltin, null,
                json.encodeToString(WorkflowDefinition.serializer(), workflow), workflow.updatedAt,
            ),
            PageSink(
                state.executionId, workflow.id, state.startedAt ?: 0L, state.finishedAt, state.status.name,
                json.encodeToString(WorkflowRuntimeState.serializer(), state),
            ),
        )
    }

    /** Rows decoded by CaseFlowCollector kind 17 (a row that does not decode is left out). */
    @Suppress("UNCHECKED_CAST")
    override fun observe(workflowId: String): Flow<List<WorkflowRuntimeState>> {
        val rows = ge4.l(pages.db as RoomDatabase, arrayOf("workflow_execution_logs")) { connection ->
            val statement = (connection as Database).prepare(
                "SELECT `executionId`,`workflowId`,`startTime`,`endTime`,`status`,`finalContextJson` FROM `workflow_execution_logs` WHERE `workflowId` = ? ORDER BY `startTime` DESC",
            )
            try {
                statement.bindText(1, workflowId)
                val found = ArrayList<WorkflowStateData>()
                while (statement.step()) {
                    found.add(
                        WorkflowStateData(
                            statement.getText(0), statement.getText(1), statement.getLong(2),
                            if (statement.isNull(3)) null else statement.getLong(3), statement.getText(4), statement.getText(5),
                        ),
                    )
                }
                found
            } finally {
                statement.close()
            }
        }
        return flow<Any?> { rows.collect(CaseFlowCollector(this, 17)) } as Flow<List<WorkflowRuntimeState>>
    }
}

/** Kind 3 orders the quick phrases by their place in the list. */
class OrderComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        3 -> (a as QuickPhrase).sortOrder.compareTo((b as QuickPhrase).sortOrder)
        else -> notInFirstCommit("the order of kind $kind")
    }
}

/** The status's lists: kind 11 the model profiles, kind 12 the quick phrases. */
class JsonArrayFiller(private val items: List<*>, private val kind: Int) : (JsonArrayBuilder) -> Unit {
    override fun invoke(builder: JsonArrayBuilder) {
        when (kind) {
            11 -> for (model in items) {
                model as AgentConfig
                builder.add(buildJsonObject {
                    put("id", model.id)
                    put("name", model.name)
                    put("provider", model.provider)
                    put("model", model.model)
                    put("active", model.isActive)
                })
            }
            12 -> for (phrase in items) {
                phrase as QuickPhrase
                builder.add(buildJsonObject {
                    put("id", phrase.id)
                    put("title", phrase.title)
                    put("content", phrase.text)
                    put("category", phrase.category)
                    put("icon", phrase.icon)
                    put("description", phrase.description)
                })
            }
            else -> notInFirstCommit("the gateway's JSON list (kind $kind)")
        }
    }
}

/** One snapshot of a workflow stream: whether the run it shows has ended, and what the client gets. */
class WorkflowStreamSnapshot(val finished: Boolean, val json: JsonObject)

/** Joins the latest run's state, its nodes' outputs and statuses and the kept runs into a [WorkflowStreamSnapshot]. */
class WorkflowSnapshotCombiner(private val workflowId: String, private val service: GatewayWorkflowService, private val completion: Any?) :
    suspend (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val run = p1 as WorkflowRuntimeState?
        // The monitor's maps may still hold an older state of the run than [run]: an ended run's nodes are its own, as it ended.
        val ended = run != null && run.status in WorkflowViewModel.finishedStatuses
        val outputs = if (ended) run!!.nodeStates.mapValues { (_, node) -> node.output?.output ?: node.log }
            else (p2 as Map<String, Map<String, String>>)[run?.executionId].orEmpty()
        val statuses = if (ended) run!!.nodeStates.mapValues { it.value.status }
            else (p3 as Map<String, Map<String, NodeRunStatus>>)[run?.executionId].orEmpty()
        val json = buildJsonObject {
            put("workflowId", workflowId)
            put("run", run?.let(::runJson) ?: JsonNull)
            putJsonArray("nodes") {
                for ((id, status) in statuses) add(buildJsonObject {
                    put("id", id)
                    put("name", run?.definition?.nodes?.firstOrNull { it.id == id }?.name)
                    put("status", status.name)
                    put("output", outputs[id].orEmpty())
                })
            }
            putJsonArray("history") { for (kept in p4 as List<WorkflowRuntimeState>) add(runJson(kept)) }
        }
        return WorkflowStreamSnapshot(ended, json)
    }

    private fun runJson(run: WorkflowRuntimeState) = buildJsonObject {
        put("runId", run.executionId)
        put("status", run.status.name)
        put("startedAt", run.startedAt)
        put("finishedAt", run.finishedAt)
        put("error", run.error)
    }
}

/**
 * Writes each snapshot to the stream of task [taskId]: the first one after a "task" event naming the
 * task ([progress] set), and once the run has ended a "done" event ([completion] set), which ends
 * the stream ([scope] is cancelled).
 */
class WorkflowStreamCollector(
    private val progress: nv5,
    private val completion: nv5,
    private val server: ChatHeaderManager,
    private val taskId: String,
    private val workflowId: String,
    private val scope: CoroutineScope,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val snapshot = value as WorkflowStreamSnapshot
        if (completion.e) return
        val task = buildJsonObject {
            put("taskId", taskId)
            put("workflowId", workflowId)
        }
        if (!progress.e) {
            progress.e = true
            server.sendEvent(taskId, "task", task)
        }
        server.sendEvent(taskId, "snapshot", snapshot.json)
        if (snapshot.finished) {
            completion.e = true
            server.sendEvent(taskId, "done", task)
            scope.cancel()
        }
    }
}

// Kinds 10 to 12: a workflow run
typealias WorkflowExecution = WorkflowRunHandle

/** Kind 1: a run's state that has ended (its status among the view model's finished ones). */
class StateMatchPredicate(private val arity: Int, private val completion: Any?, private val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean =
        if (kind == 1) (state as WorkflowRuntimeState).status in WorkflowViewModel.finishedStatuses else notInFirstCommit("the state test (kind $kind)")
}

class WorkflowStartBlock(
    private val execution: WorkflowRunHandle,
    private val viewModel: WorkflowViewModel,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** Kind 3: an approval the run waits on is shown in the run's HUD entry until it is answered. */
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 3) notInFirstCommit("the workflow run's block (kind $kind)")
        val runId = execution.state.value.runId
        execution.states.collect { request ->
            val hud = viewModel.hudState
            val info = hud.current.value as? WorkflowHudInfo
            if (info != null && info.runId == runId && info.running && request != null && request.sessionId == runId) {
                hud.current.value = info.update(phase = ProgressPhase.WAITING_APPROVAL, message = "等待人工确认", detail = request.message)
                hud.counter.incrementAndGet()
            }
        }
    }
}

/**
 * Kind 17: each state of the run goes into its HUD entry (while the HUD still shows this run): the node
 * in progress, then how the run ended.
 */
class WorkflowStateCollector(private val kind: Int, private val viewModel: WorkflowViewModel, private val definition: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind != 17) notInFirstCommit("the workflow run's state collector (kind $kind)")
        val state = value as WorkflowRuntimeState
        val hud = viewModel.hudState
        val info = hud.current.value as? WorkflowHudInfo ?: return
        if (info.runId != state.runId) return
        val nodes = (definition as WorkflowDefinition).nodes
        val active = state.nodeStates.entries.firstOrNull { it.value.status in ACTIVE }
        val node = nodes.firstOrNull { it.id == active?.key }
        hud.current.value = when (state.status) {
            WorkflowRunStatus.SUCCESS -> info.update(phase = ProgressPhase.SUCCESS, message = "工作流已完成", detail = "", running = false)
            WorkflowRunStatus.FAILED -> info.update(phase = ProgressPhase.FAILED, message = "工作流执行失败", detail = state.error.orEmpty(), running = false)
            WorkflowRunStatus.CANCELLED -> info.update(phase = ProgressPhase.CANCELLED, message = "工作流已取消", detail = "", running = false)
            else -> if (node == null) info else info.update(
                nodeName = node.name,
                phase = if (active!!.value.status == NodeRunStatus.WAITING_APPROVAL) ProgressPhase.WAITING_APPROVAL else ProgressPhase.RUNNING,
                message = "正在执行：" + node.name,
                detail = active.value.log.trimEnd().substringAfterLast('\n'),
            )
        }
        hud.counter.incrementAndGet()
    }

    private companion object {
        val ACTIVE = setOf(NodeRunStatus.RUNNING, NodeRunStatus.STREAMING, NodeRunStatus.WAITING_APPROVAL)
    }
}

// Kinds 13 to 16: the build settings' selection per platform and the signing keys
typealias SigningSlot = WorkspaceHost
typealias SigningSettingsViewModel = ConfigViewModel
typealias OpResult = Outcome
typealias OpSuccess = SuccessOutcome
typealias OpFailure = FailureResult
typealias OpError = ErrorInfo
typealias OpErrorKind = ErrorKind
typealias SigningDoneCallback = xo2

/** The signing keys' page. */
interface SigningViewModel {
    val busy: MutableStateFlow<Boolean>
    val statusMessage: MutableStateFlow<String?>
    val signingManager: SigningManager
}

/** The signing keys: their list and keystore files. */
interface SigningManager {
    val signingRepository: SigningRepository
    val paths: Context
    val settings: Any?
    fun workspaceDir(workspace: String?): File
}

interface SigningRepository {
    val dataStore: SigningProfileStore
}

interface SigningProfileStore {
    val signingProfiles: Flow<List<KeyEntry>>
    suspend fun saveSigningProfiles(profiles: List<KeyEntry>)
}

/** A new keystore's fields. */
data class NewSigningForm(
    val name: String,
    val keyAlias: String,
    val storePassword: String,
    val keyPassword: String,
    val validityYears: Int,
    val subject: String,
)

/** An imported keystore's fields. */
data class ImportSigningForm(
    val name: String,
    val sourcePath: String,
    val keyAlias: String,
    val storePassword: String,
    val keyPassword: String,
)

class CreateKeystoreBlock(
    private val name: String,
    private val alias: String,
    private val storePassword: String,
    private val keyPassword: String,
    private val manager: SigningManager,
    private val validityYears: Int,
    private val subject: String,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * A PKCS12 keystore under the workshop's keystores with one RSA key [alias] whose certificate names [name] (and the
     * organization [subject]) and lasts [validityYears]; the key joins the signing profiles.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = try {
        val title = name.trim()
        val profiles = manager.signingRepository.dataStore.signingProfiles.first()
        when {
            title.isEmpty() -> OpFailure(OpError(OpErrorKind.IO, "名称不能为空", null))
            profiles.any { it.name == title } -> OpFailure(OpError(OpErrorKind.IO, "签名已存在：$title", null))
            else -> {
                val id = java.util.UUID.randomUUID().toString()
                val fileName = "$id.p12"
                val now = System.currentTimeMillis()
                val years = validityYears.coerceAtLeast(1)
                val certificate = okhttp3.tls.HeldCertificate.Builder().rsa2048().commonName(title)
                    .apply { if (subject.isNotBlank()) organizationalUnit(subject.trim()) }
                    .validityInterval(now, now + years * 365L * 24 * 3600 * 1000).build()
                val keyAlias = alias.ifBlank { title }
                val keyPass = keyPassword.ifEmpty { storePassword }
                val store = java.security.KeyStore.getInstance("PKCS12").apply { load(null, null) }
                store.setKeyEntry(keyAlias, certificate.keyPair.private, keyPass.toCharArray(), arrayOf(certificate.certificate))
                val dir = File(manager.paths.filesDir, "workshop/keystores").apply { mkdirs() }
                File(dir, fileName).outputStream().use { store.store(it, storePassword.toCharArray()) }
                val key = KeyEntry(id, title, fileName, keyAlias, storePassword, keyPass, years, subject.trim(), now)
                manager.signingRepository.dataStore.saveSigningProfiles(profiles + key)
                OpSuccess(key)
            }
        }
    } catch (e: Exception) {
        OpFailure(OpError(OpErrorKind.IO, e.message ?: e.toString(), e))
    }
}

class ImportKeystoreBlock(
    private val name: String,
    private val storePassword: String,
    private val manager: SigningManager,
    private val alias: String,
    private val keyPassword: String,
    private val sourcePath: String,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = notInFirstCommit("the keystore import")
}

/**
 * The signing manager's name for the current workspace (read through the settings store): the settings keep none, so a
 * keystore's workspace copy is looked for at the workspace's root.
 */
val SettingsStore.currentWorkspace: StateFlow<String?>
    get() = MutableStateFlow(null)

// Kind 17: the workshop build (HomeScreenStore)
typealias BuildPipe = LineHolder
typealias WorkspacePreparation = KeyEntry
typealias ProjectBuildStatus = BuildState
typealias BuildFailedEvent = BuildFailed

/** The workshop build's record of failed builds. */
interface BuildFailureLog {
    fun recordFailure(projectId: String, message: String)
}

// Kind 18: the workspace's file tools
interface WorkspaceFileTools {
    fun resolve(path: String): File
    fun writeText(path: String, text: String): Outcome

    companion object {
        fun displayPath(path: String): String = notInFirstCommit("the file tools' path display")
        fun failure(path: String, error: Throwable): Outcome = notInFirstCommit("the file tools' failure result")
    }
}
