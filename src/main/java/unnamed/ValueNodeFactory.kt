/*
 * Creates and refreshes ValueNode instances that carry a three-argument provider. Two elements
 * count as equal only when they hold the same provider instance, and that equality decides whether
 * an existing node needs updating.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ValueNodeFactory(
    val provider: (Any?, Any?, Any?) -> Any?
) : ModifierNodeElement<ValueNode>() {

    override fun create(): ValueNode {
        val node = ValueNode()
        node.provider = provider
        return node
    }

    override fun update(node: ValueNode) {
        node.provider = provider
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ValueNodeFactory && provider === other.provider
    }

    override fun hashCode(): Int {
        return provider.hashCode()
    }
}
