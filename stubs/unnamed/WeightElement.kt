package unnamed

import android.view.View
import uihost.ModElement
import uihost.NodeParams

/** Stand-in for Compose's LayoutWeightElement under a renamed name (UI host): a share of the free space, as [sw3]. */
data class WeightElement(val weight: Float, val fill: Boolean) : ModElement() {
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        params.weight = weight
    }
}
