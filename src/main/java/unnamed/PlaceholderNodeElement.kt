/*
 * Singleton factory that creates a PlaceholderNode with fixed arguments and has nothing to update;
 * equality is identity, with a constant hash.
 */
package unnamed

object PlaceholderNodeElement : NodeFactory<PlaceholderNode>() {
    override fun create(): PlaceholderNode {
        return PlaceholderNode(0, null, 15)
    }
    
    override fun update(node: PlaceholderNode) {
    }
    
    override fun equals(other: Any?): Boolean {
        return other === this
    }
    
    override fun hashCode(): Int {
        return 1739042953
    }
}
