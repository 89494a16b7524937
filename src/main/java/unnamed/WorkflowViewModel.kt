package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import top.meltador.taixu.core.model.workflow.NodeRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowApprovalRequest
import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.core.model.workflow.WorkflowEdge
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeRunState
import top.meltador.taixu.core.model.workflow.WorkflowRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState

/**
 * A run started by the view model: its state, the approval the engine's tracker waits on, [cancel]
 * to stop it and [approvals] to answer one of its nodes' approvals (WorkflowUiLambda kind 19: the
 * queue's decide call, true when that answer was taken).
 */
class WorkflowRunHandle(
    @JvmField val state: StateFlow<WorkflowRuntimeState>,
    @JvmField val states: StateFlow<WorkflowApprovalRequest?>,
    @JvmField val cancel: () -> Any?,
    @JvmField val approvals: ApprovalHandler,
)

/**
 * The workflow screen's view model: the stored workflows, and one run at a time, which it starts
 * through the engine in its own scope.
 */
class WorkflowViewModel(
    @JvmField val engine: AppInitializer,
    private val repository: WorkflowRepository,
    models: ContactRepository,
) : ViewModel() {
    val workflows: StateFlow<List<WorkflowDefinition>> =
        repository.observeAll().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The model profiles a run dialog offers to nodes that need a model. */
    val models: StateFlow<List<AgentConfig>> = models.observeTools().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val apkFiles = MutableStateFlow<List<ApkInfo>>(emptyList())

    /** The APKs found under the last folder searched ([findApks]), for a run that asks for APK_PATH. */
    val apks: StateFlow<List<ApkInfo>> = apkFiles.asStateFlow()

    /** Looks for APK files under [folder] (its build outputs included); each is named by the package manager when it can read it. */
    fun findApks(context: Context, folder: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val packages = context.packageManager
            apkFiles.value = File(folder).walkTopDown().filter { it.isFile && it.extension == "apk" }.map { file ->
                val info = packages.getPackageArchiveInfo(file.path, 0)
                val label = info?.applicationInfo?.let { it.sourceDir = file.path; it.publicSourceDir = file.path; packages.getApplicationLabel(it).toString() }
                ApkInfo(file, file.path, info?.packageName ?: file.nameWithoutExtension, label ?: file.name)
            }.toList()
        }
    }

    private val run = MutableStateFlow<WorkflowRunHandle?>(null)

    /** The run the screen shows; null before the first start and once a finished run is closed. */
    val runs: StateFlow<WorkflowRunHandle?> = run.asStateFlow()

    var currentRun: WorkflowRunHandle?
        get() = run.value
        set(value) {
            run.value = value
        }

    /**
     * Starts [definition] with [variables] in the workspace [workspaceName]; an earlier run is
     * cancelled first, so the view model tracks one run at a time.
     */
    fun start(definition: WorkflowDefinition, variables: Map<String, String>, workspaceName: String) {
        currentRun?.cancel?.invoke()
        val folder = workspaceName.trim().trim('/').takeIf { it.isNotEmpty() }
        // An absolute TARGET_WORKSPACE among the variables wins; otherwise the run lands under /workspace.
        var target = variables["TARGET_WORKSPACE"]
        if (target == null || !target.startsWith('/')) {
            target = if (folder != null) "/workspace/$folder" else "/workspace"
        }
        val runId = "wf_" + UUID.randomUUID()
        // Every node starts IDLE. When node ids repeat, associateBy keeps the last node.
        val nodeStates = definition.nodes.associateBy({ it.id }, { WorkflowNodeRunState(NodeRunStatus.IDLE, "", null) })
        val runtime = MutableStateFlow(WorkflowRuntimeState(runId, definition, WorkflowRunStatus.IDLE, nodeStates, null, null, null, null))
        val jobRef = AtomicReference<Job?>()
        jobRef.set(viewModelScope.launch { engine.run(runId, definition, variables, target, runtime) })
        // The run is cancelled through the engine's registry (ActionDispatcher's UI action 16).
        val cancel = ActionDispatcher(engine, runId, jobRef, 16)
        currentRun = WorkflowRunHandle(runtime.asStateFlow(), engine.tracker.states, cancel, ApprovalHandler(WorkflowUiLambda(19, engine, runId)))
    }

    fun stopRun() {
        currentRun?.cancel?.invoke()
    }

    /** Leaves a run's view once the run has ended. */
    fun closeRun() {
        val handle = currentRun ?: return
        if (handle.state.value.status in finishedStatuses) currentRun = null
    }

    private val editing = MutableStateFlow<WorkflowDetail?>(null)

    /** The workflow open in the editor, with its edits so far; null while none is open. */
    val details: StateFlow<WorkflowDetail?> = editing.asStateFlow()

    /** Opens [definition] in the editor with its first node's card shown. */
    fun edit(definition: WorkflowDefinition) {
        editing.value = WorkflowDetail(definition, definition.nodes.firstOrNull()?.id, null)
    }

    /** Closes the editor; edits not saved are dropped. */
    fun closeEditor() {
        editing.value = null
    }

    fun selectNode(nodeId: String) {
        editing.update { it?.copy(selectedNodeId = nodeId, connectingFrom = null) }
    }

    /** Puts [node] in place of the edited workflow's node of the same id. */
    fun updateNode(node: WorkflowNode) {
        editDefinition { definition -> definition.copy(nodes = definition.nodes.map { if (it.id == node.id) node else it }, updatedAt = System.currentTimeMillis()) }
    }

    /** Starts a connection from [nodeId]; the next node picked ([connectTo]) becomes its target. */
    fun beginConnection(nodeId: String) {
        editing.update { it?.copy(connectingFrom = nodeId) }
    }

    fun cancelConnection() {
        editing.update { it?.copy(connectingFrom = null) }
    }

    /** Ends the connection begun at another node with an edge from there to [nodeId]; the same edge is not added twice. */
    fun connectTo(nodeId: String) {
        val detail = editing.value ?: return
        val from = detail.connectingFrom ?: return
        val definition = detail.definition
        val known = definition.edges.any { it.sourceNodeId == from && it.targetNodeId == nodeId }
        val edited = if (from == nodeId || known) definition else WorkflowEditor.addEdge(definition, WorkflowEdge(newEdgeId(), from, "output", nodeId))
        editing.value = detail.copy(definition = edited, connectingFrom = null)
    }

    /** Leads port [port] of node [from] to node [to], in place of the node it led to before. */
    fun connectNodes(from: String, to: String, port: String) {
        editDefinition { definition ->
            val kept = definition.copy(edges = definition.edges.filterNot { it.sourceNodeId == from && it.sourcePort == port })
            WorkflowEditor.addEdge(kept, WorkflowEdge(newEdgeId(), from, port, to))
        }
    }

    fun removeEdge(edgeId: String) {
        editDefinition { definition -> definition.copy(edges = definition.edges.filterNot { it.id == edgeId }, updatedAt = System.currentTimeMillis()) }
    }

    /** Stores the edited workflow; the list shows it from then on. */
    fun saveEditor() {
        val detail = editing.value ?: return
        repository.save(detail.definition)
    }

    private fun editDefinition(change: (WorkflowDefinition) -> WorkflowDefinition) {
        editing.update { detail -> detail?.copy(definition = change(detail.definition)) }
    }

    private fun newEdgeId() = "edge_" + UUID.randomUUID()

    companion object {
        @JvmField
        val finishedStatuses = setOf(WorkflowRunStatus.SUCCESS, WorkflowRunStatus.FAILED, WorkflowRunStatus.CANCELLED)
    }
}
