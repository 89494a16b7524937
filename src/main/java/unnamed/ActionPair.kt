/*
 * Carries two nullable handlers onto ActionNode instances, filling a new node in a() or refreshing
 * an existing one in b().
 */
package unnamed

class ActionPair(
    val first: Function1<*, *>?,
    val second: Function1<*, *>?
) : yo4<ActionNode>() {

    override fun a(): ActionNode {
        val node = ActionNode()
        node.first = first
        node.second = second
        return node
    }

    override fun b(node: ActionNode) {
        node.first = first
        node.second = second
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionPair) return false
        val otherFirst = other.first
        // Handlers compare by reference, so two separately created lambdas with identical bodies
        // make the pairs unequal.
        if (this.first !== otherFirst) return false
        return second === other.second
    }

    override fun hashCode(): Int {
        val firstHandler = this.first
        val result = (firstHandler?.hashCode() ?: 0) * 31
        val secondHandler = second
        return result + (secondHandler?.hashCode() ?: 0)
    }
}
