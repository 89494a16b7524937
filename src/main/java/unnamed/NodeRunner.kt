package unnamed

import androidx.compose.runtime.MutableState
import top.meltador.taixu.core.model.workflow.WorkflowNode
import uihost.Controls
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/** Parts of the node editor card. */
object NodeRunner {
    /** A text field's state as its text. */
    @JvmStatic
    fun textOf(state: MutableState<*>): String = state.value as? String ?: ""

    /**
     * A condition node's branches: for "条件成立" (port true) and "条件不成立" (port false) the node it
     * leads to, a button to cut that link ([onRemoveEdge] with the edge id), and a button per other
     * node to lead there instead ([onConnect] with this node, that node and the port).
     */
    @JvmStatic
    fun conditionBranches(detail: WorkflowDetail, node: WorkflowNode, onConnect: NodeCallback, onRemoveEdge: InputCallback, c: gr2, changed: Int) {
        val nodes = detail.definition.nodes
        Ui.column(c, Ui.fillMaxWidth(), Spacing(6f, Spacing.START)) {
            for ((port, label) in listOf("true" to "条件成立", "false" to "条件不成立")) {
                c.e0(port.hashCode())
                val edge = detail.definition.edges.firstOrNull { it.sourceNodeId == node.id && it.sourcePort == port }
                val target = nodes.firstOrNull { it.id == edge?.targetNodeId }
                Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                    Controls.text(c, "$label → " + (target?.name ?: "未连接"), Ui.weight(1f), Ui.colors(c).q, TextLook(13f))
                    if (edge != null) {
                        c.e0(1)
                        Ui.button(c, { onRemoveEdge.invoke(edge.id) }, filled = false) { Ui.text(c, "断开", sizeSp = 13f) }
                        c.r(false)
                    }
                }
                Ui.row(c, Ui.fillMaxWidth(), Spacing(4f, Spacing.START), Ui.centerVertically) {
                    for (other in nodes) {
                        if (other.id == node.id || other.id == target?.id) continue
                        c.e0(other.id.hashCode())
                        Ui.button(c, { onConnect.invoke(node.id, other.id, port) }, filled = false) { Ui.text(c, other.name, sizeSp = 12f) }
                        c.r(false)
                    }
                }
                c.r(false)
            }
        }
    }

    /** Every entry of a node's settings as a field of its own, in key order. */
    @JvmStatic
    fun configEditor(config: ExplicitSizeMap<*, *>, c: gr2, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val entries = config as MutableMap<String, String>
        Ui.column(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START)) {
            c.e0(1)
            if (entries.isEmpty()) {
                Controls.text(c, "暂无配置项，可在下方的高级配置 (JSON) 中添加", null, Ui.colors(c).s, TextLook(13f))
            }
            c.r(false)
            for (key in entries.keys.sorted()) {
                c.e0(key.hashCode())
                Controls.textField(c, entries[key].orEmpty(), { entries[key] = it }, Ui.fillMaxWidth(), key, false)
                c.r(false)
            }
        }
    }

    /** One choice of a dropdown menu, marked when it is the current one. */
    internal fun menuItem(c: gr2, text: String, chosen: Boolean, onClick: () -> Unit) {
        Ui.text(c, (if (chosen) "✓ " else "") + text, Ui.fillMaxWidth().F(Ui.clickable(true, onClick)).F(Ui.padding(16f, 10f)), sizeSp = 14f)
    }
}
