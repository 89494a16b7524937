/*
 * Builds a HandleNode from a config and an optional handle, and on update moves the node to the
 * element's values. The old handle's link to the node is cleared first. Then the requested handle
 * is adopted, or a fresh NodeHandle is made when none is given. Finally an attached node is wired
 * back into it. Equality and hashing use both fields.
 */
package unnamed

internal class NodeElement5(
    val config: ElementConfig,
    val handle: NodeHandle?,
) : NodeElementBase() {
    override fun create(): ElementNode = HandleNode(config, handle)

    override fun update(node: ElementNode) {
        val handleNode = node as HandleNode
        handleNode.config = config
        var current = handleNode.handle
        // Detach the old handle from this node before it is replaced.
        if (current.node === handleNode) {
            current.node = null
            current.value = null
            current.callback = ArrayUtils2.EMPTY_CALLBACK
        }
        val requested = handle
        // A null handle gives the node a brand-new NodeHandle on every update instead of keeping
        // the current one.
        if (requested == null) {
            current = NodeHandle()
            handleNode.handle = current
        } else if (requested !== current) {
            handleNode.handle = requested
            current = requested
        }
        // The handle is linked back to the node only while the node is attached.
        if (handleNode.isAttached) {
            current.node = handleNode
            current.anchor = null
            handleNode.pending = null
            current.callback = NodeCallbacks(17, handleNode)
            current.value = handleNode.currentValue()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is NodeElement5) return false
        if (other.config != config) return false
        if (other.handle != handle) return false
        return true
    }

    override fun hashCode(): Int {
        // This gives 31 times the config's hash plus the handle's hash, using 0 for a null handle,
        // which is consistent with equals comparing both fields.
        val result = config.hashCode() * 31
        return result + (handle?.hashCode() ?: 0)
    }
}
