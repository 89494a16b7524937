/*
 * Compose modifier element. create builds an ActionNode from key and handler, and update copies
 * both onto the reused node before calling D.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal data class NodeElement3(
    val key: NodeKey,
    val handler: ActionCallback,
) : ModifierNodeElement<ActionNode>() {

    override fun create(): ActionNode = ActionNode(key, handler)

    override fun update(node: ActionNode) {
        node.key = key
        node.handler = handler
        node.D()
    }
}
