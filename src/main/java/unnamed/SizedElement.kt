/*
 * Describes a SizedNode by a style scope and a width and height in dp. create starts a node with
 * both measured sizes at -1. update returns early when all three fields already match; otherwise
 * it stores them, resolves the style against the layout node's direction, marks the node dirty and
 * invalidates measurement.
 */
package unnamed

private class SizedElement(
    private val scope: TextStyleSpec,
    private val widthDp: Int,
    private val heightDp: Int
) : NodeFactory<SizedNode>() {
    override fun create(): SizedNode = SizedNode().apply {
        this.scope = this@SizedElement.scope
        this.widthDp = this@SizedElement.widthDp
        this.heightDp = this@SizedElement.heightDp
        this.measuredWidth = -1
        this.measuredHeight = -1
    }
    override fun update(node: SizedNode) {
        // The early return keeps an unchanged element from re-resolving the style and forcing a
        // new measure pass.
        if (node.scope == scope && node.widthDp == widthDp && node.heightDp == heightDp) return
        node.scope = scope
        node.widthDp = widthDp
        node.heightDp = heightDp
        node.resolved = StyleResolver.resolve(scope, NodeAccess.requireLayoutNode(node).layoutDirection)
        node.dirty = true
        LayoutInvalidation.invalidateMeasurement(node)
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizedElement) return false
        if (scope != other.scope) return false
        if (widthDp != other.widthDp) return false
        return heightDp == other.heightDp
    }
    override fun hashCode(): Int {
        var r = scope.hashCode()
        r = 31 * r + widthDp
        r = 31 * r + heightDp
        return r
    }
}
