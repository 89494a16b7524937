package unnamed

import android.view.View
import uihost.ModElement
import uihost.NodeParams

/** Stand-in for Compose's LayoutWeightElement under a renamed name (UI host). */
class WeightModifier(private val weight: Float, private val fill: Boolean) : ModElement() {
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        params.weight = weight
    }
}
