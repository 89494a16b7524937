/*
 * Builds a SwitchableSourceNode from its NodeSource once, then on updates only swaps that node's
 * source; equality and hash rest on node alone.
 */
package unnamed

internal class NodeElement2(
    val node: unnamed.NodeSource
) : unnamed.NodeElementBase() {

    override fun createNode(): unnamed.ElementNode =
        unnamed.SwitchableSourceNode(this.node)

    override fun updateNode(node: unnamed.ElementNode) {
        (node as unnamed.SwitchableSourceNode).setSource(this.node)
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is NodeElement2 && unnamed.Checks.areEqual(this.node, other.node)

    override fun hashCode(): Int =
        node.hashCode()
}
