package unnamed

import android.view.View
import uihost.ModElement
import uihost.NodeParams

/** Stand-in for Compose's LayoutWeightElement under a renamed name (UI host): the same as [sw3], a share of the free space. */
class LayoutWeight(@JvmField val weight: Float, @JvmField val fill: Boolean) : ModElement() {
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        params.weight = weight
    }
}
