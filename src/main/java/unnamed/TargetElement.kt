/*
 * Binds a TouchEventHandler to an EventBus2 target; update cancels pending work only when the
 * target changes, and equality and hashCode depend on target alone.
 */
package unnamed

internal class TargetElement(
    private val target: EventBus2,
) : NodeFactory<TouchEventHandler>() {
    override fun create(): TouchEventHandler {
        return TouchEventHandler().also { node -> node.channel = target }
    }

    override fun update(node: TouchEventHandler) {
        if (node.channel != target) {
            node.cancelPending()
            node.channel = target
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is TargetElement && other.target == target
    }

    override fun hashCode(): Int = target.hashCode() * 31
}
