package unnamed

import android.view.View
import uihost.ModElement
import uihost.NodeParams

/** Compose's graphics-layer transforms under a renamed holder (UI host): a rotation is the view's. */
object Transforms {
    private data class Rotate(val degrees: Float) : ModElement() {
        override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
            view.rotation = degrees
        }
    }

    // Modifier.rotate(degrees)
    @JvmStatic fun rotate(modifier: Any?, degrees: Float): so4 = (modifier as so4).F(Rotate(degrees))
}
