package unnamed

import androidx.compose.runtime.MutableState
import top.meltador.taixu.core.model.workflow.WorkflowEdge
import top.meltador.taixu.core.model.workflow.WorkflowNode
import uihost.Spacing
import uihost.TextContent
import uihost.Ui

// The lambdas and fixed contents WorkflowConnectionPanel's variants read. A lambda whose body the
// first commit does not hold fails when it is run (NotInFirstCommit).

/** A connection's port as the panel names it: the plain output, or a condition's two branches. */
internal fun portLabel(port: Any?): String = when (port) {
    "true" -> "条件成立"
    AppInitializer.FALSE_PORT -> "条件不成立"
    else -> "普通连线"
}

/** Variant 0's list content; its items are not in the first commit. */
class ConnectionLambda(
    private val selectAction: ActionCallback, private val nodeAction: ActionCallback, private val stateAction: ActionCallback,
    private val edgeAction: ActionCallback, private val linkAction: ActionCallback, private val sourceAction: ActionCallback,
    private val checkedState: MutableState<*>, private val textAction: ActionCallback, private val outEdges: ReadableState<*>,
    private val selectedNodeId: MutableState<*>, private val visibleState: MutableState<*>, private val inEdges: ReadableState<*>,
    private val otherNodes: ReadableState<*>, private val nodeList: ReadableState<*>,
) : SuspendFunction1 {
    override fun invoke(p1: Any?): Any? = notInFirstCommit("the connection list's items")
}

/**
 * An edge of the node (kind 0 going out to [node], 1 coming in from it): the other node's name, the
 * edge's kind and label, and "删除", which hands the edge to [onEdge].
 */
class EdgeItemContent(private val onEdge: SuspendFunction1, private val edge: WorkflowEdge, private val node: WorkflowNode?, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val name = node?.name ?: if (kind == 0) edge.targetNodeId else edge.sourceNodeId
        val text = (if (kind == 0) "→ " else "← ") + name + "（" + portLabel(edge.sourcePort) + "）" + (edge.label?.let { " $it" } ?: "")
        Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(10f, 6f)), Spacing(8f, Spacing.START), Ui.centerVertically) {
            Ui.text(c, text, Ui.weight(1f), sizeSp = 13f)
            Ui.button(c, { onEdge.invoke(edge) }, filled = false) { Ui.text(c, "删除", sizeSp = 13f) }
        }
        return Unit
    }
}

/** The header's action (kind 4): hands the panel's node to [onNode] ("断开全部连线"). */
class NodeActionLambda(private val onNode: SuspendFunction1, private val node: WorkflowNode, private val kind: Int) : ActionCallback {
    override fun invoke(): Any? = onNode.invoke(node)
}

/** A node's name as the target picker's button shows it. */
class NodeLabelContent(private val node: WorkflowNode, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Ui.text(composer as gr2, node.label ?: node.name, sizeSp = 14f)
        return Unit
    }
}

/** The target picker's menu: one item per node; picking one selects it and closes the menu. */
class NodeMenuContent(private val nodes: List<*>, private val selected: MutableState<Any?>, private val expanded: MutableState<Any?>, private val kind: Int) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        for (item in nodes) {
            val node = item as WorkflowNode
            c.e0(node.id.hashCode())
            NodeRunner.menuItem(c, node.label ?: node.name, selected.value == node.id) {
                selected.value = node.id
                expanded.value = false
            }
            c.r(false)
        }
        return Unit
    }
}

/** A menu's flag: kinds 22 and 24 open or close it, 23 and 25 close it. */
class StateToggleLambda(private val kind: Int, private val state: MutableState<Any?>) : ActionCallback {
    override fun invoke(): Any? {
        state.value = if (kind == 22 || kind == 24) state.value != true else false
        return Unit
    }
}

/** A text field's change (kind 13): the state takes the text. */
class TextChangeLambda(private val kind: Int, private val state: MutableState<Any?>) : SuspendFunction1 {
    override fun invoke(p1: Any?): Any? {
        state.value = p1
        return Unit
    }
}

/**
 * "添加连线" (kind 9): [link] connects [node] to [target] on the chosen kind of connection ([type]'s port)
 * with the label typed; the label is cleared after.
 */
class AddEdgeLambda(
    private val link: Function4Like, private val node: WorkflowNode, private val target: WorkflowNode,
    private val type: MutableState<Any?>, private val label: MutableState<Any?>, private val kind: Int,
) : ActionCallback {
    override fun invoke(): Any? {
        link.invoke(node.id, target.id, (type.value as String?) ?: "output", (label.value as String?)?.trim()?.ifEmpty { null })
        label.value = ""
        return Unit
    }
}

/** The connection panel's fixed contents: the header action's words, the label field's label and placeholder, and the add button's words. */
object PanelContent {
    @JvmField val outlinedButtonContent: Function2<Any?, Any?, Any?> = object : mp2 {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            Ui.text(composer as gr2, "断开全部连线", Ui.padding(10f, 4f), sizeSp = 12f)
            return Unit
        }
    }
    @JvmField val fieldLabel: Function2<Any?, Any?, Any?> = TextContent("连线标签")
    @JvmField val fieldPlaceholder: Function2<Any?, Any?, Any?> = TextContent("可选")
    @JvmField val addButtonContent: Function3<Any?, Any?, Any?, Any?> = ButtonLabel("添加连线")
}
