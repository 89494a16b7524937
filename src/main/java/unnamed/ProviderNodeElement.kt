/*
 * Factory that creates ProviderNode instances and writes target into both new and reused nodes.
 */
package unnamed

private class ProviderNodeElement(val target: ip2) : NodeFactory<ProviderNode>() {
    override fun create(): ProviderNode {
        val node = ProviderNode()
        node.target = target
        return node
    }
    
    override fun update(node: ProviderNode) {
        node.target = target
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProviderNodeElement) {
            return false
        }
        // Targets compare by reference, so an equal but distinct target makes the elements
        // unequal; hashCode still uses target's own hashCode.
        return target === other.target
    }
    
    override fun hashCode(): Int {
        return target.hashCode()
    }
}
