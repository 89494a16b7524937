package unnamed

import android.view.View
import uihost.ModElement
import uihost.NodeParams

/** Stand-in for Compose's HorizontalAlignElement (ColumnScope.align) under its own name (UI host): the node's place across its Column. */
class HorizontalAlignElement(val alignment: HorizontalAlignment) : ModElement() {
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        params.align = alignment
    }

    override fun equals(other: Any?) = other is HorizontalAlignElement && other.alignment.horizontal == alignment.horizontal

    override fun hashCode() = alignment.horizontal.hashCode()
}
