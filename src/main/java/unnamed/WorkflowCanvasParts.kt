package unnamed

import top.meltador.taixu.core.model.workflow.WorkflowEdge
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState
import uihost.Ui

// The names WorkflowCanvasLambda's kinds read: the condition router's contents and lambdas (kind 2),
// and the two composables whose restart scopes kinds 0 and 3 are.

/** The condition router's fixed contents: its hint, each branch's badge, and the buttons' words. */
object ConditionRouterSingletons {
    private fun words(text: String, sizeSp: Float = 13f, bold: Boolean = false) = i61(object : mp2 {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            Ui.text(composer as gr2, text, sizeSp = sizeSp, bold = bold)
            return Unit
        }
    })

    @JvmField val cardContent = words("条件节点按判断结果走不同的连线：成立时走第一条，不成立时走第二条")
    @JvmField val firstBadgeContent = words("✔ 条件成立", 12f, true)
    @JvmField val secondBadgeContent = words("✘ 条件不成立", 12f, true)
    @JvmField val firstEdgeButtonContent = words("断开")
    @JvmField val secondEdgeButtonContent = words("断开")
    @JvmField val firstConnectButtonContent = words("连接")
    @JvmField val secondConnectButtonContent = words("连接")
}

/** A branch's edge handed to the router's edge callback (kinds 2 and 3: the branch's "断开"). */
class EdgeActionLambda(private val callback: ip2, private val edge: WorkflowEdge, private val kind: Int) : xo2 {
    override fun invoke(): Any? = callback.invoke(edge)
}

/** A branch's target menu: kinds 0 and 2 open or close it, 1 and 3 close it. */
class ExpandedStateLambda(private val kind: Int, private val expanded: cs4<Any?>) : xo2 {
    override fun invoke(): Any? {
        expanded.value = if (kind == 0 || kind == 2) expanded.value != true else false
        return Unit
    }
}

/** A node's label (its name when it has none), as a picker's button shows it. */
class NodeLabelLambda(private val node: WorkflowNode, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Ui.text(composer as gr2, node.label ?: node.name, sizeSp = 14f)
        return Unit
    }
}

/** A branch's target menu: one item per candidate node; picking one selects it and closes the menu. */
class NodeMenuItemsLambda(private val nodes: List<*>, private val selection: cs4<Any?>, private val expanded: cs4<Any?>, private val kind: Int) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        for (item in nodes) {
            val node = item as WorkflowNode
            c.e0(node.id.hashCode())
            ln.b(NodeLabelLambda(node, kind), {
                selection.value = node.id
                expanded.value = false
                Unit
            }, null, null, true, null, null, c, 0, 0)
            c.r(false)
        }
        return Unit
    }
}

/** Connects the condition node to the chosen node on the branch's port: kind 1 the passed ("true"), kind 0 the failed ("false"). */
class NodeConnectLambda(private val connect: op2, private val node: WorkflowNode, private val chosen: WorkflowNode, private val kind: Int) : xo2 {
    override fun invoke(): Any? = connect.invoke(node.id, chosen.id, if (kind == 1) "true" else AppInitializer.FALSE_PORT, null)
}

/** The canvas renderer whose restart scope is WorkflowCanvasLambda kind 0: not in the first commit. */
object WorkflowCanvasRenderer {
    @JvmStatic
    fun render(
        nodes: List<*>, modifier: so4?, source: NodeSource?, action: xo2?, second: List<*>, third: List<*>, fourth: List<*>,
        onFirst: ip2?, onSecond: ip2?, onPair: mp2?, dispatcher: LambdaDispatcher?, composer: gr2, changed: Int,
    ): Unit = notInFirstCommit("the workflow canvas renderer")
}

/** The workflow panel whose restart scope is WorkflowCanvasLambda kind 3: not in the first commit. */
object WorkflowPanelKt {
    @JvmStatic
    fun show(
        holder: WorkflowHolder?, state: WorkflowRuntimeState?, callback: ip2?, first: xo2?, second: xo2?, third: xo2?, fourth: xo2?,
        fifth: xo2?, sixth: xo2?, seventh: xo2?, eighth: xo2?, composer: gr2, changed: Int,
    ): Unit = notInFirstCommit("the workflow panel")
}
