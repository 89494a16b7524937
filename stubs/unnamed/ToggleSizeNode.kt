package unnamed

import android.view.View
import uihost.NodeModifier
import uihost.NodeParams

/** Stand-in for Compose's LayoutWeightNode under a renamed name (UI host): the node's share ([fill]) of its row or column. */
class ToggleSizeNode : NodeModifier {
    @JvmField var fill = 0f
    // fill the share (the host's weighted nodes always do)
    @JvmField var enabled = true

    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        params.weight = fill
    }
}
