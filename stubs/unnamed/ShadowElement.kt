package unnamed

import android.view.View
import uihost.ModElement
import uihost.NodeParams

/** Stand-in for Compose's shadow modifier element under a renamed name (UI host): the view's elevation. */
data class ShadowElement(val elevation: Float, val shape: CornerShape?, val clip: Boolean, val ambientColor: Long, val spotColor: Long) : ModElement() {
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        view.elevation = elevation * density
        view.clipToOutline = clip
    }
}
