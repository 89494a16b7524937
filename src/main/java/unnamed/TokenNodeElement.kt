/*
 * Builds a TokenNode from config and leaves existing nodes unchanged; instances count as equal
 * only when identical.
 */
package unnamed

class TokenNodeElement(val config: jj) : NodeFactory<TokenNode>() {
    override fun create(): TokenNode {
        return TokenNode(config)
    }
    
    override fun update(node: TokenNode) {
    }
    
    override fun equals(other: Any?): Boolean {
        return other === this
    }
    
    override fun hashCode(): Int {
        return config.hashCode()
    }
}
