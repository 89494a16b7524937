package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import top.meltador.taixu.core.model.workflow.WorkflowApprovalRequest
import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.core.model.workflow.WorkflowEdge
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import top.meltador.taixu.core.model.workflow.WorkflowRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState
import top.meltador.taixu.ui.workflow.hud.WorkflowHud
import top.meltador.taixu.ui.workflow.hud.WorkflowHudService

/**
 * A run started by the view model: its state, the approval the engine's tracker waits on, [cancel]
 * to stop it and [input] to answer one of its nodes' approvals (WorkflowUiLambda kind 19: the
 * queue's decide call, true when that answer was taken).
 */
class WorkflowRunHandle(
    @JvmField val state: StateFlow<WorkflowRuntimeState>,
    @JvmField val states: StateFlow<WorkflowApprovalRequest?>,
    @JvmField val cancel: () -> Any?,
    @JvmField val input: mp2,
) {
    val approvals: ApprovalHandler get() = ApprovalHandler(input)
}

/**
 * The workflow screen's view model: the stored workflows, and one run at a time, which it starts
 * through the engine in its own scope.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class WorkflowViewModel(
    @JvmField val engine: AppInitializer,
    private val repository: WorkflowRepository,
    models: ContactRepository,
    @JvmField val context: Context,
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
            controller.approvalHandler = value?.approvals
        }

    /** The state of the run the screen shows, as it goes; null while none is shown. */
    val runState: StateFlow<WorkflowRuntimeState?> =
        run.flatMapLatest { it?.state ?: flowOf(null) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The HUD a started run shows in (WorkflowHudService's), and the observer of the run it follows. */
    val hudState: WorkflowHud get() = WorkflowHudService.shared
    var progressJob: Job? = null

    /** A notice for the screen (a run started without the HUD's overlay permission). */
    val notice = MutableStateFlow<String?>(null)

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

    /** The definitions before the edits made so far ([undoEdit]) and those undone ([redoEdit]). */
    private val undone = ArrayDeque<WorkflowDefinition>()
    private val redone = ArrayDeque<WorkflowDefinition>()

    /** Opens [definition] in the editor with its first node's card shown. */
    fun edit(definition: WorkflowDefinition) {
        undone.clear()
        redone.clear()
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
        if (from != nodeId && !known) editDefinition { WorkflowEditor.addEdge(it, WorkflowEdge(newEdgeId(), from, "output", nodeId)) }
        cancelConnection()
    }

    /** Leads port [port] of node [from] to node [to] (the edge named [label]), in place of the node it led to before. */
    fun connectNodes(from: String, to: String, port: String, label: String? = null) {
        editDefinition { definition ->
            val kept = definition.copy(edges = definition.edges.filterNot { it.sourceNodeId == from && it.sourcePort == port })
            WorkflowEditor.addEdge(kept, WorkflowEdge(newEdgeId(), from, port, to, "input", label))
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
        val detail = editing.value ?: return
        val edited = change(detail.definition)
        if (edited == detail.definition) return
        undone.addLast(detail.definition)
        redone.clear()
        editing.value = detail.copy(definition = edited)
    }

    /** Adds a node of [type] below the others, with its type's name, and shows its card. */
    fun addNode(type: WorkflowNodeType) {
        val node = WorkflowNode("node_" + UUID.randomUUID(), type, ContentRenderer.of(type).title)
        editDefinition { it.copy(nodes = it.nodes + node, updatedAt = System.currentTimeMillis()) }
        selectNode(node.id)
    }

    /** Places node [nodeId] at ([x], [y]) dp on the canvas. */
    fun moveNode(nodeId: String, x: Float, y: Float) {
        editDefinition { definition -> definition.copy(nodes = definition.nodes.map { if (it.id == nodeId) it.copy(x = x, y = y) else it }, updatedAt = System.currentTimeMillis()) }
    }

    /** Removes node [nodeId] with every edge to or from it. */
    fun removeNode(nodeId: String) {
        editDefinition { definition ->
            definition.copy(
                nodes = definition.nodes.filterNot { it.id == nodeId },
                edges = definition.edges.filterNot { it.sourceNodeId == nodeId || it.targetNodeId == nodeId },
                updatedAt = System.currentTimeMillis(),
            )
        }
        editing.update { it?.copy(selectedNodeId = it.selectedNodeId.takeIf { id -> id != nodeId }, connectingFrom = it.connectingFrom.takeIf { id -> id != nodeId }) }
    }

    /** Removes the edges from [from] to [to] ([to] null: every edge to or from [from]). */
    fun disconnect(from: String, to: String?) {
        editDefinition { definition ->
            val kept = definition.edges.filterNot { if (to == null) it.sourceNodeId == from || it.targetNodeId == from else it.sourceNodeId == from && it.targetNodeId == to }
            definition.copy(edges = kept, updatedAt = System.currentTimeMillis())
        }
    }

    /** Puts [edge] in place of the edge of the same id. */
    fun updateEdge(edge: WorkflowEdge) {
        editDefinition { definition -> definition.copy(edges = definition.edges.map { if (it.id == edge.id) edge else it }, updatedAt = System.currentTimeMillis()) }
    }

    /** Sets the workflow's name, description and default variables (KEY=value lines). */
    fun updateMetadata(name: String, description: String, variables: String) {
        val parsed = variables.lines().mapNotNull { line ->
            val at = line.indexOf('=')
            if (at <= 0) null else line.substring(0, at).trim() to line.substring(at + 1).trim()
        }.filter { it.first.isNotEmpty() }.toMap()
        editDefinition { it.copy(name = name, description = description, defaultVariables = parsed, updatedAt = System.currentTimeMillis()) }
    }

    fun undoEdit() = step(undone, redone)

    fun redoEdit() = step(redone, undone)

    private fun step(from: ArrayDeque<WorkflowDefinition>, to: ArrayDeque<WorkflowDefinition>) {
        val detail = editing.value ?: return
        val definition = from.removeLastOrNull() ?: return
        to.addLast(detail.definition)
        editing.value = detail.copy(definition = definition, selectedNodeId = detail.selectedNodeId.takeIf { id -> definition.nodes.any { it.id == id } })
    }

    /**
     * Places the nodes in columns by their depth along the edges (a node one column right of its
     * deepest source), each column ordered by the mean row of the nodes before it (EdgeWeightComparator).
     */
    fun autoLayout() {
        editDefinition { definition ->
            val ids = definition.nodes.map { it.id }
            val incoming = LinkedHashMap(definition.edges.filter { it.sourceNodeId in ids && it.targetNodeId in ids && it.sourceNodeId != it.targetNodeId }.groupBy { it.targetNodeId })
            val depth = HashMap<String, Int>()
            // An edge back to a node on the path (a loop) does not count.
            fun depthOf(id: String, path: Set<String>): Int = depth[id] ?: ((incoming[id].orEmpty().filter { it.sourceNodeId !in path }
                .maxOfOrNull { depthOf(it.sourceNodeId, path + it.sourceNodeId) + 1 } ?: 0).also { depth[id] = it })
            val columns = ids.groupBy { depthOf(it, setOf(it)) }.toSortedMap()
            val rows = LinkedHashMap<String, Int>()
            for (column in columns.values) {
                // A node with no placed source keeps its order in the definition.
                column.forEachIndexed { row, id -> rows[id] = row }
                @Suppress("UNCHECKED_CAST")
                val ordered = column.sortedWith(EdgeWeightComparator(incoming, rows, 0) as Comparator<String>)
                ordered.forEachIndexed { row, id -> rows[id] = row }
            }
            val place = ids.associateWith { (depth.getValue(it) * LAYOUT_COLUMN_DP + LAYOUT_MARGIN_DP) to (rows.getValue(it) * LAYOUT_ROW_DP + LAYOUT_MARGIN_DP) }
            definition.copy(nodes = definition.nodes.map { it.copy(x = place.getValue(it.id).first, y = place.getValue(it.id).second) }, updatedAt = System.currentTimeMillis())
        }
    }

    /** Opens a new workflow with one trigger node in the editor; it is stored once saved. */
    fun createWorkflow() {
        val now = System.currentTimeMillis()
        edit(WorkflowDefinition("wf_" + UUID.randomUUID(), "新建工作流", nodes = listOf(WorkflowNode("trigger", WorkflowNodeType.TRIGGER, "开始")), createdAt = now, updatedAt = now))
    }

    fun deleteWorkflow(definition: WorkflowDefinition) {
        repository.delete(definition.id)
    }

    /** Shows a past run's states in the run view; it has ended, so there is nothing to cancel or approve. */
    fun showHistory(state: WorkflowRuntimeState) {
        currentRun = WorkflowRunHandle(MutableStateFlow(state), MutableStateFlow(null), { Unit }, WorkflowUiLambda(19, engine, state.runId))
    }

    /** The screen's controller as the first commit's workflow body binds it: the editor's and the list's calls. */
    @JvmField
    val controller: WorkflowController = object : WorkflowController() {
        override var pendingRequest: Any? = null
        override val requestState = MutableStateFlow<Any?>(null)

        /** Closes the editor when one is open, else cancels the run shown, or leaves it once it has ended. */
        override fun cancel() {
            val shown = currentRun?.state?.value
            if (editing.value != null) closeEditor() else if (shown != null && shown.status in finishedStatuses) closeRun() else stopRun()
        }

        override fun selectNode(nodeId: String) = this@WorkflowViewModel.selectNode(nodeId)
        override fun moveNode(nodeId: String, x: Float, y: Float) = this@WorkflowViewModel.moveNode(nodeId, x, y)
        override fun beginConnection(nodeId: String) = this@WorkflowViewModel.beginConnection(nodeId)
        override fun cancelConnection() = this@WorkflowViewModel.cancelConnection()
        override fun connectTo(nodeId: String) = this@WorkflowViewModel.connectTo(nodeId)
        override fun addNode(type: WorkflowNodeType) = this@WorkflowViewModel.addNode(type)
        override fun updateNode(node: WorkflowNode) = this@WorkflowViewModel.updateNode(node)
        override fun updateMetadata(name: String, description: String, variables: String) = this@WorkflowViewModel.updateMetadata(name, description, variables)
        override fun removeSelectedNode() {
            editing.value?.selectedNodeId?.let { removeNode(it) }
        }
        override fun removeNode(nodeId: String) = this@WorkflowViewModel.removeNode(nodeId)
        override fun connectNodes(from: String, to: String, port: String, label: String?) = this@WorkflowViewModel.connectNodes(from, to, port, label)
        override fun disconnectNodes(from: String, to: String) = disconnect(from, to)
        override fun disconnectAllForNode(nodeId: String) = disconnect(nodeId, null)
        override fun updateEdge(edge: WorkflowEdge) = this@WorkflowViewModel.updateEdge(edge)
        override fun removeEdge(edgeId: String) = this@WorkflowViewModel.removeEdge(edgeId)
        override fun undoEdit() = this@WorkflowViewModel.undoEdit()
        override fun redoEdit() = this@WorkflowViewModel.redoEdit()
        override fun saveEditor() = this@WorkflowViewModel.saveEditor()
        override fun autoLayout() = this@WorkflowViewModel.autoLayout()
        override fun showHistory(state: WorkflowRuntimeState) = this@WorkflowViewModel.showHistory(state)
        override fun edit(definition: WorkflowDefinition) = this@WorkflowViewModel.edit(definition)
        override fun deleteWorkflow(definition: WorkflowDefinition) = this@WorkflowViewModel.deleteWorkflow(definition)
        override fun createWorkflow() = this@WorkflowViewModel.createWorkflow()
    }

    private fun newEdgeId() = "edge_" + UUID.randomUUID()

    // TaskContinuation kinds 9 to 11: the screen's error message and the runs kept after they end
    val errorMessage = MutableStateFlow<String?>(null)
    val runHistory: WorkflowRunHistory get() = repository.history

    /** The kept runs of the stored workflows, the latest first. */
    val history: StateFlow<List<WorkflowRuntimeState>> = workflows.flatMapLatest { stored ->
        if (stored.isEmpty()) flowOf(emptyList())
        else combine(stored.map { runHistory.observe(it.id) }) { runs -> runs.flatMap { it }.sortedByDescending { it.startedAt ?: 0L } }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // UiActionRunner kind 11: the workflow session open on the screen, if any
    var currentSession: WorkflowSession? = null
    val sessionState = MutableStateFlow<WorkflowSession?>(null)

    companion object {
        @JvmField
        val finishedStatuses = setOf(WorkflowRunStatus.SUCCESS, WorkflowRunStatus.FAILED, WorkflowRunStatus.CANCELLED)

        private const val LAYOUT_MARGIN_DP = 24f
        private const val LAYOUT_COLUMN_DP = 200f
        private const val LAYOUT_ROW_DP = 100f
    }
}
