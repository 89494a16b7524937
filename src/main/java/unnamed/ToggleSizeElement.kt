/*
 * Node factory that sets fill and enabled on a new ToggleSizeNode and overwrites both on update;
 * equals and hashCode use the same two fields, so equal elements hash alike.
 */
package unnamed

class ToggleSizeElement(
    val fill: Float,
    val enabled: Boolean,
) : NodeFactory<ToggleSizeNode>() {
    override fun create(): ToggleSizeNode = ToggleSizeNode().apply {
        fill = this@ToggleSizeElement.fill
        enabled = this@ToggleSizeElement.enabled
    }

    override fun update(node: ToggleSizeNode) {
        node.fill = fill
        node.enabled = enabled
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val e = other as? ToggleSizeElement ?: return false
        return fill == e.fill && enabled == e.enabled
    }

    override fun hashCode(): Int = fill.hashCode() * 31 + enabled.hashCode()
}
