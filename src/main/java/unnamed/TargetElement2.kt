package unnamed

/**
 * Describes a TargetNode by its target. update always stores the target and invalidates the node,
 * and equals compares targets by identity.
 */
class TargetElement2(
    private val target: Target
) : NodeFactory<TargetNode>() {
    override fun create(): TargetNode = TargetNode().apply { this.target = this@TargetElement2.target }
    override fun update(node: TargetNode) {
        node.target = target
        NodeRefresh.invalidate(node)
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetElement2) return false
        // Two distinct targets make the elements unequal even if the targets compare equal.
        if (target !== other.target) return false
        return true
    }
    override fun hashCode(): Int = target.hashCode()
}
