/*
 * Describes a ValueNode by its source function. create sets the source; update replaces it and
 * calls onSourceChanged only when it is given a different function instance.
 */
package unnamed

internal class ValueNodeElement(val source: (Any?) -> Any?) : NodeFactory<ro4>() {
    override fun create(): ro4 {
        val node = ValueNode()
        node.source = source
        return node
    }

    override fun update(node: ro4) {
        val valueNode = node as ValueNode
        val current = valueNode.source
        if (source !== current) {
            valueNode.source = source
            valueNode.onSourceChanged()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The function is compared by identity, so two lambdas created separately with the same
        // body are not equal.
        return other is ValueNodeElement && other.source === source
    }

    override fun hashCode(): Int = source.hashCode()
}
