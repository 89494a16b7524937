/*
 * Describes a toggle modifier node for Compose: create builds a ToggleNode from the stored
 * settings, and update pushes them into an existing node. equals and hashCode let Compose tell
 * whether a new element differs from the previous one, which decides whether update runs.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ToggleNodeElement(
    private val selected: Boolean,
    private val events: EventBus2?,
    private val factory: ResultFactory?,
    private val enabled: Boolean,
    private val mode: ElementMode?,
    private val callback: Callback
): ModifierNodeElement<ToggleNode>() {
    /**
     * interactionData and indication are always false and null, and selected is assigned after
     * construction.
     */
    override fun create(): ToggleNode {
        return ToggleNode(
            onClick = events,
            onLongClick = factory,
            interactionData = false,
            enabled = enabled,
            indication = null,
            mode = mode,
            interactionAction = callback
        ).also { it.selected = selected }
    }

    override fun update(node: ToggleNode) {
        // The selected flag is handled separately from node.update, so it is compared first and
        // FileUtils.invalidate is called only when it actually changed.
        if (node.selected != selected) {
            node.selected = selected
            FileUtils.invalidate(node)
        }
        // All other settings are passed to the node on every update, whether or not they changed.
        node.update(
            onClick = events,
            onLongClick = factory,
            interactionData = false,
            enabled = enabled,
            indication = null,
            mode = mode,
            interactionAction = callback
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleNodeElement) return false

        if (selected != other.selected) return false
        if (events != other.events) return false
        if (factory != other.factory) return false
        if (enabled != other.enabled) return false
        if (mode != other.mode) return false
        // The callback is compared by identity, so a new lambda instance on each composition
        // counts as a change.
        if (callback !== other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selected.hashCode()
        result = 31 * result + (events?.hashCode() ?: 0)
        result = 31 * result + (factory?.hashCode() ?: 0)
        // interactionData 恒为 false，仍计入哈希
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (mode?.value?.hashCode() ?: 0)
        // Hashing the callback is paired with the identity check in equals.
        result = 31 * result + callback.hashCode()
        return result
    }
}
