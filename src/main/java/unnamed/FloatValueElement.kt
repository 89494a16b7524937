/*
 * Describes a FloatValueNode by an amount and a tag. create builds a node holding both, update
 * copies both onto an existing node, and equals and hashCode compare the same two fields.
 */
package unnamed

private class FloatValueElement(
    private val amount: Float,
    private val tag: Any?
) : NodeFactory<FloatValueNode>() {
    override fun create(): FloatValueNode = FloatValueNode().apply {
        this.amount = this@FloatValueElement.amount
        this.tag = this@FloatValueElement.tag
    }
    override fun update(node: FloatValueNode) {
        node.amount = amount
        node.tag = tag
    }
    override fun equals(other: Any?): Boolean {
        if (other !is FloatValueElement) return false
        if (other.amount != amount) return false
        if (other.tag != tag) return false
        return true
    }
    override fun hashCode(): Int {
        var r = amount.hashCode()
        // tag may be null, and the Kotlin extension hashCode on a null Any? returns 0.
        r = 31 * r + tag.hashCode()
        return r
    }
}
