/*
 * Creates a CallbackNode that holds callback and reassigns it on update. Equality is by callback
 * identity, so a new callback instance counts as a changed element.
 */
package unnamed

private class CallbackElement(val callback: ip2) : yo4<ro4>() {
    override fun a(): ro4 {
        val callbackNode = CallbackNode()
        callbackNode.callback = callback
        return callbackNode
    }

    override fun b(node: ro4) {
        val callbackNode = node as CallbackNode
        callbackNode.callback = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackElement) return false
        return callback === other.callback
    }

    override fun hashCode(): Int = callback.hashCode()
}
