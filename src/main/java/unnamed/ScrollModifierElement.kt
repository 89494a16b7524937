/*
 * Configures a TimedPlaybackNode from eight settings. create builds a new node and sets its
 * fields, while update copies the settings onto an existing node. update asks for scroll
 * invalidation only when the state or reverseLayout value has changed. equals and hashCode both
 * cover all eight properties, so elements with equal settings compare equal.
 */
package unnamed

internal class ScrollModifierElement(
    private val state: Repository,
    private val direction: Orientation,
    private val enabled: Boolean,
    private val snapPolicy: EventBus2?,
    private val bounded: Boolean,
    private val onScrolled: ScrollStartedCallback,
    private val onDismiss: SuspendFunction3<*, *, *, *>,
    private val reverseLayout: Boolean,
) : NodeFactory() {

    /**
     * The shared FACTORY, enabled, snapPolicy and direction go through the constructor; the other
     * five settings are set as properties afterwards.
     */
    override fun create() = TimedPlaybackNode(
        FACTORY,
        enabled,
        snapPolicy,
        direction
    ).also {
        it.dataSource = state
        it.muted = bounded
        it.pendingAction = onScrolled
        it.ignoreAction = onDismiss
        it.active = reverseLayout
    }

    override fun update(node: Node) {
        // Any node that is not a TimedPlaybackNode makes this cast throw ClassCastException.
        node as TimedPlaybackNode
        var invalidateScroll = false

        // Only dataSource and active are compared before assignment, because a change in either
        // one sets invalidateScroll. For example, a new state with the same reverseLayout still
        // passes true.
        if (node.dataSource != state) {
            node.dataSource = state
            invalidateScroll = true
        }

        if (node.active != reverseLayout) {
            node.active = reverseLayout
            invalidateScroll = true
        }

        // These three are assigned unconditionally and never set invalidateScroll.
        node.pendingAction = onScrolled
        node.ignoreAction = onDismiss
        node.muted = bounded
        node.updateNode(
            FACTORY,
            enabled,
            snapPolicy,
            direction,
            invalidateScroll
        )
    }

    /**
     * Must stay in step with hashCode: each property compared here is also hashed there.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollModifierElement) return false

        if (state != other.state) return false
        if (direction != other.direction) return false
        if (enabled != other.enabled) return false
        if (snapPolicy != other.snapPolicy) return false
        if (bounded != other.bounded) return false
        if (onScrolled != other.onScrolled) return false
        if (onDismiss != other.onDismiss) return false
        if (reverseLayout != other.reverseLayout) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + direction.hashCode()
        result = 31 * result + enabled.hashCode()
        // A null snapPolicy contributes 0.
        result = 31 * result + (snapPolicy?.hashCode() ?: 0)
        result = 31 * result + bounded.hashCode()
        result = 31 * result + onScrolled.hashCode()
        result = 31 * result + onDismiss.hashCode()
        result = 31 * result + reverseLayout.hashCode()
        return result
    }

    companion object {
        private val FACTORY = ScrollNodeFactory(28)
    }
}
