/*
 * Builds a ConstantNode set to TextKeys.defaultAlignment, and update writes that same value back
 * into an existing ConstantNode. The element has no fields of its own.
 */
package unnamed

public class ConstantNodeElement : NodeFactory<ro4>() {
    override fun create(): ro4 {
        val alignment = TextKeys.defaultAlignment
        val node = ConstantNode()
        node.alignment = alignment
        return node
    }

    override fun update(node: ro4) {
        (node as ConstantNode).alignment = TextKeys.defaultAlignment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ConstantNodeElement && TextKeys.defaultAlignment == TextKeys.defaultAlignment
    }

    override fun hashCode(): Int = 0.0f.hashCode()
}
