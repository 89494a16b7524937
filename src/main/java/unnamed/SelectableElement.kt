/*
 * Node factory: create hands all five fields to a new SelectableNode, and update copies selected
 * and colors, pushes a new SelectableState into the target's controller and rebinds the
 * interaction source when the target changes.
 */
package unnamed

class SelectableElement(
    val selected: SelectionTarget,
    val interactionSource: ImageRequest,
    val shape: TextStyleSpec,
    val colors: Boolean,
    val enabled: ElementOptions,
) : NodeFactory<SelectableNode>() {
    override fun create(): SelectableNode {
        return SelectableNode(selected, interactionSource, shape, colors, enabled)
    }

    override fun update(node: SelectableNode) {
        // Captured before the overwrite so the rebind check compares against the node's old
        // target.
        val previous = node.selected
        node.selected = selected
        node.colors = colors
        // The fourth flag is the inverse of colors, and the last is true only when enabled.mode
        // equals 4.
        val selected1 = SelectableState(interactionSource, shape, colors, !colors, enabled.mode == 4)
        selected.controller.state.value = selected1
        // Only rebind the node when the element's target actually changed.
        if (previous != selected) {
            node.interactionSource.rebind(selected.clickableNode)
        }
    }

    override fun equals(other: Any?): Boolean = this === other || (other is SelectableElement && colors == other.colors && selected == other.selected && interactionSource == other.interactionSource && shape == other.shape && enabled == other.enabled)

    override fun hashCode(): Int = enabled.hashCode() + combine(shape, (interactionSource.hashCode() + (selected.hashCode() + colors.hashCode() * 31) * 31) * 31, 961)
}
