@file:JvmName("WorkflowEditorKt")

package unnamed

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import top.meltador.taixu.core.model.workflow.WorkflowEdge
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState
import uihost.Colors
import uihost.Fields
import uihost.HostState
import uihost.Pointers
import uihost.ScrollElement
import uihost.SizeElement
import uihost.Spacing
import uihost.TranslateElement
import uihost.Ui

private const val GRID_DP = 20f
private const val DRAG_SLOP_DP = 8f
private const val CANVAS_HEIGHT_DP = 240f
private const val MIN_SCALE = 0.5f
private const val MAX_SCALE = 2f

/**
 * The workflow editor's canvas: the open workflow's nodes where they were placed (NodeOffsetCalculator),
 * on an area that pans and pinch-zooms, each dragged and snapped to the grid or tapped (NodeSnapCoroutine: a tap picks the node, or ends a
 * connection begun at another node there), the edges, a palette that adds nodes, the picked node's card
 * (WorkflowNodeContent), and undo, redo, auto layout, run, save and close. [onRun] asks to run the
 * workflow as edited. While a run is shown ([runtime]) nodes are not dragged.
 */
fun WorkflowEditor(
    detail: WorkflowDetail, runtime: WorkflowRuntimeState?, onRun: Function0<*>, onCancel: Function0<*>, onSelectNode: Function1<Any?, *>,
    onMoveNode: Function3<Any?, Any?, Any?, *>, onBeginConnection: Function1<Any?, *>, onCancelConnection: Function0<*>,
    onConnectTo: Function1<Any?, *>, onAddNode: Function1<Any?, *>, onUpdateNode: Function1<Any?, *>,
    onUpdateMetadata: Function3<Any?, Any?, Any?, *>, onRemoveSelectedNode: Function0<*>, onRemoveNode: Function1<Any?, *>,
    onConnectNodes: Function4<Any?, Any?, Any?, Any?, *>, onDisconnectNodes: Function2<Any?, Any?, *>, onDisconnectAll: Function1<Any?, *>,
    onUpdateEdge: Function1<Any?, *>, onRemoveEdge: Function1<Any?, *>, onUndo: Function0<*>, onRedo: Function0<*>, onSave: Function0<*>,
    onAutoLayout: Function0<*>, modifier: so4?, composer: gr2, changed: Int,
) {
    val c = composer
    val definition = detail.definition
    val scheme = Ui.colors(c)
    val editingInfo = remember(c) { HostState(false) }
    Ui.column(c, (modifier ?: po4.e).F(Ui.fillMaxSize()).F(ScrollElement(1)).F(Ui.padding(16f, 8f)), Spacing(8f, Spacing.START)) {
        Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
            Ui.text(c, "编辑「${definition.name}」", Ui.weight(1f), sizeSp = 18f, bold = true)
            Ui.button(c, { onCancel.invoke() }, filled = false) { Ui.text(c, "关闭") }
            Ui.button(c, { onSave.invoke() }) { Ui.text(c, "保存") }
        }
        Ui.row(c, Ui.fillMaxWidth().F(ScrollElement(2)), Spacing(6f, Spacing.START), Ui.centerVertically) {
            Ui.button(c, { onUndo.invoke() }, filled = false) { Ui.text(c, "撤销", sizeSp = 14f) }
            Ui.button(c, { onRedo.invoke() }, filled = false) { Ui.text(c, "重做", sizeSp = 14f) }
            Ui.button(c, { onAutoLayout.invoke() }, filled = false) { Ui.text(c, "自动布局", sizeSp = 14f) }
            c.e0(1)
            if (detail.selectedNodeId != null) {
                Ui.button(c, { onRemoveSelectedNode.invoke() }, filled = false) { Ui.text(c, "删除节点", sizeSp = 14f) }
                Ui.button(c, { onDisconnectAll.invoke(detail.selectedNodeId) }, filled = false) { Ui.text(c, "断开全部连线", sizeSp = 14f) }
            }
            c.r(false)
            Ui.button(c, { onRun.invoke() }, filled = false) { Ui.text(c, "运行调试", sizeSp = 14f) }
            Ui.button(c, { editingInfo.value = !editingInfo.value }, filled = false) { Ui.text(c, "工作流信息", sizeSp = 14f) }
        }
        if (editingInfo.value) {
            c.e0(definition.id.hashCode())
            metadata(c, detail, onUpdateMetadata) { editingInfo.value = false }
            c.r(false)
        }
        // The palette: each node type adds a node of it (ActionDispatcher's UI action 25).
        Ui.row(c, Ui.fillMaxWidth().F(ScrollElement(2)), Spacing(6f, Spacing.START), Ui.centerVertically) {
            Ui.text(c, "添加节点", color = scheme.s, sizeSp = 13f)
            for (type in WorkflowNodeType.entries) {
                c.e0(type.ordinal)
                val add = ActionDispatcher(25, onAddNode, type)
                Ui.button(c, { add.invoke() }, filled = false) { Ui.text(c, "+ " + ContentRenderer.of(type).title, sizeSp = 13f) }
                c.r(false)
            }
        }
        val connecting = detail.connectingFrom
        Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
            Ui.text(c, if (connecting != null) "点选连线的目标节点" else "拖动节点摆放，点选节点编辑", Ui.weight(1f), color = scheme.s, sizeSp = 13f)
            if (connecting != null) {
                c.e0(1)
                Ui.button(c, { onCancelConnection.invoke() }, filled = false) { Ui.text(c, "取消连线", sizeSp = 13f) }
                c.r(false)
            }
        }
        canvas(c, detail, runtime, onSelectNode, onMoveNode, onConnectTo)
        val node = definition.nodes.firstOrNull { it.id == detail.selectedNodeId }
        if (node != null) {
            c.e0(node.id.hashCode())
            Ui.column(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START)) {
                nodeCard(c, detail, node, onRun, onBeginConnection, onCancelConnection, onUpdateNode, onConnectNodes, onRemoveEdge)
                connections(c, detail, node, onConnectNodes, onDisconnectAll, onRemoveEdge)
            }
            c.r(false)
        }
    }
}

/** The workflow's name, description and default variables (KEY=value lines), applied together. */
private fun metadata(c: gr2, detail: WorkflowDetail, onUpdateMetadata: Function3<Any?, Any?, Any?, *>, onDone: () -> Unit) {
    val definition = detail.definition
    val name = remember(c) { HostState(definition.name) }
    val description = remember(c) { HostState(definition.description) }
    val variables = remember(c) { HostState(definition.defaultVariables.entries.joinToString("\n") { it.key + "=" + it.value }) }
    val scheme = Ui.colors(c)
    Ui.column(c, Ui.fillMaxWidth().F(Ui.background(Colors.copy(0.08f, scheme.a), 12f)).F(Ui.padding(12f)), Spacing(4f, Spacing.START)) {
        for ((label, state) in listOf("名称" to name, "描述" to description, "默认变量（每行 KEY=value）" to variables)) {
            c.e0(label.hashCode())
            Ui.text(c, label, color = scheme.s, sizeSp = 13f)
            Fields.textField(c, state.value, { state.value = it }, Ui.fillMaxWidth(), state !== variables, 0, null, scheme.q, 15f)
            c.r(false)
        }
        Ui.button(c, { onUpdateMetadata.invoke(name.value, description.value, variables.value); onDone() }) { Ui.text(c, "应用", sizeSp = 14f) }
    }
}

/** The nodes on a zoomable area, each at its place (px) with the pan added, dragged or tapped. */
private fun canvas(
    c: gr2, detail: WorkflowDetail, runtime: WorkflowRuntimeState?, onSelectNode: Function1<Any?, *>,
    onMoveNode: Function3<Any?, Any?, Any?, *>, onConnectTo: Function1<Any?, *>,
) {
    val density = Ui.density(c)
    val px = density.b()
    val scheme = Ui.colors(c)
    // The places of nodes being dragged or just dropped; a node's saved place is read from the definition.
    val dragged = remember(c) { y57() }
    val scale = remember(c) { ItemOverlay(1f) }
    val pan = remember(c) { HostState(h05(0L)) }
    val nodes = detail.definition.nodes
    val placed = HashMap<String, h05>()
    for (node in nodes) {
        if (node.x != null && node.y != null) placed[node.id] = h05((java.lang.Float.floatToRawIntBits(node.x * px).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(node.y * px).toLong() and 0xffffffffL))
    }
    // Once the definition changes (a drop is stored, an edit undone), the places are the definition's again.
    val shown = remember(c) { arrayOfNulls<Any>(1) }
    if (shown[0] !== detail.definition) {
        shown[0] = detail.definition
        dragged.clear()
    }
    val gestures = remember(c) { Pointers.gestures("canvas") { scope -> panAndZoom(scope, scale, pan) } }
    val area = gestures.F(Ui.fillMaxWidth()).F(SizeElement(-1f, CANVAS_HEIGHT_DP)).F(Ui.background(Colors.copy(0.05f, scheme.a), 12f))
    Ui.box(c, area) {
        for ((index, node) in nodes.withIndex()) {
            c.e0(node.id.hashCode())
            @Suppress("UNCHECKED_CAST")
            val drag = NodeSnapCoroutine(
                dragged as ExplicitSizeMap<String, PackedOffset>, node, placed, index, density as DensityScale, detail.connectingFrom,
                { _, to -> onConnectTo.invoke(to) }, { id -> onSelectNode.invoke(id) },
                GRID_DP * px, { id, x, y -> onMoveNode.invoke(id, x, y) }, runtime == null, DRAG_SLOP_DP * px, scale,
            )
            // The node's input restarts with what its gestures read (as pointerInput's keys): not while it is dragged.
            val input = remember(c) { arrayOfNulls<Any>(2) }
            val key = listOf(detail.definition, detail.connectingFrom, runtime == null)
            if (input[0] != key) {
                input[0] = key
                input[1] = Pointers.gestures(node.id) { scope -> drag.invoke(scope) }
            }
            val offset = NodeOffsetCalculator(dragged, node, placed, index, density, scale, pan).invoke(density) as rd3
            Ui.box(c, TranslateElement(offset.x, offset.y, scale.floatValue)) {
                nodeBox(c, node, runtime, node.id == detail.selectedNodeId, node.id == detail.connectingFrom, input[1] as so4)
            }
            c.r(false)
        }
    }
}

/**
 * One gesture on the canvas's free area: one finger moves the view (the pan), two pinch it, zooming
 * about their midpoint, which moves along with them.
 */
private suspend fun panAndZoom(scope: CoroutineScopeRef, scale: ItemOverlay, pan: HostState<h05>) {
    scope.awaitFirstDown()
    while (true) {
        val changes = scope.awaitEvent(PointerPass.Main).changes
        if (changes.none { it.pressed }) return
        val moved = changes.filter { it.pressed && it.previousPressed }
        var transform = CanvasTransform(scale.floatValue, pan.value.a)
        if (moved.size >= 2) {
            val before = h05.b(2f, h05.g(moved[0].previousPosition, moved[1].previousPosition))
            val after = h05.b(2f, h05.g(moved[0].position, moved[1].position))
            val apart = h05.d(h05.f(moved[0].previousPosition, moved[1].previousPosition))
            if (apart > 0f) transform = zoomAbout(transform, h05.d(h05.f(moved[0].position, moved[1].position)) / apart, before)
            transform = CanvasTransform(transform.scale, h05.g(transform.pan, h05.f(after, before)))
        } else if (moved.size == 1) {
            transform = CanvasTransform(transform.scale, h05.g(transform.pan, PointerChanges.deltaOf(moved[0], false)))
        }
        scale.floatValue = transform.scale
        pan.value = h05(transform.pan)
    }
}

/**
 * [transform] zoomed by [factor] about the point [focus] (px on the canvas), which stays where it is;
 * the scale stays within [MIN_SCALE]..[MAX_SCALE].
 */
private fun zoomAbout(transform: CanvasTransform, factor: Float, focus: Long): CanvasTransform {
    val scale = (transform.scale * factor).coerceIn(MIN_SCALE, MAX_SCALE)
    // A canvas point p shows at p * scale + pan; the point under the focus keeps showing there.
    val pan = h05.f(focus, h05.h(scale / transform.scale, h05.f(focus, transform.pan)))
    return CanvasTransform(scale, pan)
}

/** A node on the canvas: its type's icon and its name, marked when picked or when a connection starts at it. */
private fun nodeBox(c: gr2, node: WorkflowNode, runtime: WorkflowRuntimeState?, picked: Boolean, connecting: Boolean, input: so4) {
    val scheme = Ui.colors(c)
    val look = ContentRenderer.of(node.type)
    val color = if (picked || connecting) Colors.copy(0.3f, scheme.a) else Colors.copy(0.12f, scheme.a)
    val status = runtime?.nodeStates?.get(node.id)?.status
    Ui.column(c, input.F(Ui.background(color, 10f)).F(Ui.padding(10f, 6f)), Spacing(2f, Spacing.START)) {
        Ui.text(c, node.name, sizeSp = 14f, bold = true)
        Ui.text(c, look.icon + " " + look.title + if (status != null) " · " + status.name else "", color = scheme.s, sizeSp = 12f)
    }
}

/**
 * The picked node's connections: for a condition node the first commit's branch router (WorkflowCanvasLambda kind 2:
 * the edge of each outcome, or a picker that connects one), then its connection panel (WorkflowConnectionPanel
 * variant 1: the edges going out and coming in, each removable, and a form that adds one).
 */
private fun connections(
    c: gr2, detail: WorkflowDetail, node: WorkflowNode, onConnectNodes: Function4<Any?, Any?, Any?, Any?, *>,
    onDisconnectAll: Function1<Any?, *>, onRemoveEdge: Function1<Any?, *>,
) {
    val edges = detail.definition.edges
    val outgoing = ArrayList(edges.filter { it.sourceNodeId == node.id })
    val incoming = ArrayList(edges.filter { it.targetNodeId == node.id })
    val others = ArrayList(detail.definition.nodes.filter { it.id != node.id })
    val connect = object : Function4Like {
        override fun invoke(from: Any?, to: Any?, port: Any?, label: Any?): Any? = onConnectNodes.invoke(from, to, port, label)
    }
    val removeEdge = object : SuspendFunction1 {
        override fun invoke(edge: Any?): Any? = onRemoveEdge.invoke((edge as WorkflowEdge).id)
    }
    if (node.type == WorkflowNodeType.CONDITION_BRANCH) {
        c.e0(1)
        val passed = outgoing.firstOrNull { it.sourcePort != AppInitializer.FALSE_PORT }
        val failed = outgoing.firstOrNull { it.sourcePort == AppInitializer.FALSE_PORT }
        val states = remember(c) { List(4) { index -> HostState<Any?>(if (index % 2 == 0) null else false) } }
        WorkflowCanvasLambda(passed, detail, others, removeEdge, states[0], connect, node, states[1], failed, states[2], states[3]).invoke(c, 0)
        c.r(false)
    }
    val panel = remember(c) { listOf<HostState<Any?>>(HostState(null), HostState(false), HostState(false), HostState("output"), HostState("")) }
    val disconnectAll = object : SuspendFunction1 {
        override fun invoke(picked: Any?): Any? = onDisconnectAll.invoke((picked as WorkflowNode).id)
    }
    WorkflowConnectionPanel(
        outgoing, incoming, others, ArrayList(outgoing + incoming), disconnectAll, node, detail, removeEdge, panel[0], connect,
        panel[1], panel[2], panel[3], panel[4],
    ).invoke(null, c, 0)
}

/** A node's card: WorkflowNodeContent over the card's fields, remembered while the node stays picked. */
private fun nodeCard(
    c: gr2, detail: WorkflowDetail, node: WorkflowNode, onRun: Function0<*>, onBeginConnection: Function1<Any?, *>, onCancelConnection: Function0<*>,
    onUpdateNode: Function1<Any?, *>, onConnectNodes: Function4<Any?, Any?, Any?, Any?, *>, onRemoveEdge: Function1<Any?, *>,
) {
    val name = remember(c) { HostState<Any?>(node.name) }
    val type = remember(c) { HostState<Any?>(node.type.name) }
    val config = remember(c) { ExplicitSizeMap<String, String>().apply { putAll(node.config) } }
    val json = remember(c) { HostState<Any?>("") }
    val advanced = remember(c) { HostState<Any?>(false) }
    val description = remember(c) { HostState<Any?>(node.description) }
    val policyMenu = remember(c) { HostState<Any?>(false) }
    val policy = remember(c) { HostState<Any?>(node.failurePolicy) }
    // While the JSON field is closed it follows the fields; once open, its text is the user's.
    if (advanced.value != true) json.value = settingsJson.encodeToString(SETTINGS, config.toMap())
    val parsed = runCatching { settingsJson.decodeFromString(SETTINGS, json.value as String) }.getOrNull()
    val connect = object : NodeCallback {
        override fun invoke(from: Any?, to: Any?, port: Any?): Any? = onConnectNodes.invoke(from, to, port, null)
    }
    val content = WorkflowNodeContent(
        name, type, node, config, detail, connect, InputCallback { onRemoveEdge.invoke(it) }, parsed, json,
        ActionCallback { onRun.invoke() }, ContentRenderer.of(node.type), advanced, description, policyMenu, policy,
        detail.connectingFrom == node.id, ActionCallback { onCancelConnection.invoke() }, ActionCallback { onBeginConnection.invoke(node.id) },
        InputCallback { onUpdateNode.invoke(it) },
    )
    content.invoke(null, c, 0)
}

private val settingsJson = Json { prettyPrint = true }
private val SETTINGS = MapSerializer(String.serializer(), String.serializer())

private fun <T> remember(c: gr2, init: () -> T): T {
    var held = c.Q()
    if (held === w81.a) {
        held = init()
        c.n0(held)
    }
    @Suppress("UNCHECKED_CAST")
    return held as T
}
