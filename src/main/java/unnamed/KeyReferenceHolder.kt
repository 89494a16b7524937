/*
 * Node factory that always returns its owner's existing node instead of building one; two
 * factories are equal only when identical.
 */
package unnamed

class KeyReferenceHolder(
    val owner: KeyOwner,
) : NodeFactory<ElementNode>() {
    override fun create(): ElementNode = owner.node
    override fun update(node: ElementNode) {
        (node as KeyNode)
    }

    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = owner.node.hashCode()
}
