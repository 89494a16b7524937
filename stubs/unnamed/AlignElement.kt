package unnamed

import android.view.View
import uihost.Bias
import uihost.ModElement
import uihost.NodeParams

/** Stand-in for Compose's BoxScope.align element under its own name (UI host): the node's own place in its Box, as uihost.AlignElement. */
class AlignElement(private val alignment: BoxAlignment) : ModElement() {
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        params.align = alignment as Bias
    }

    override fun equals(other: Any?) = other is AlignElement && other.alignment == alignment

    override fun hashCode() = alignment.hashCode()
}
