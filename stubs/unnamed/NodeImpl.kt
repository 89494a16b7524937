package unnamed

import android.view.View
import uihost.NodeParams
import uihost.NodeView

/**
 * Stand-in for Compose foundation's ScrollableNode under a renamed name (UI host): while enabled
 * ([allowTap]) the node's content scrolls along its orientation ([alignment]); the host's scrolling
 * layout does the scrolling, not [spacing] (the scrollable state) or the fling behaviour.
 */
class NodeImpl : ro4() {
    var anchor: ModifierOwner? = null
    var style: ScrollDeltaConsumer? = null
    var shape: ShapeHolder? = null
    var colors: EventChannel? = null
    var alignment = AnchorType.Vertical
    var spacing: NodeStyle? = null
    var isModal = false
    var allowTap = true

    fun refresh(
        anchor: ModifierOwner?,
        style: ScrollDeltaConsumer?,
        shape: ShapeHolder?,
        colors: EventChannel?,
        alignment: AnchorType,
        spacing: NodeStyle,
        isModal: Boolean,
        allowTap: Boolean,
    ) {
        this.anchor = anchor
        this.style = style
        this.shape = shape
        this.colors = colors
        this.alignment = alignment
        this.spacing = spacing
        this.isModal = isModal
        this.allowTap = allowTap
    }

    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        if (allowTap) (view as? NodeView)?.scrollAxis = if (alignment == AnchorType.Vertical) 1 else 2
    }
}
