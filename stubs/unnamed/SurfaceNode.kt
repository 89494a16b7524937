package unnamed

import android.view.View
import androidx.compose.ui.Modifier
import uihost.Bias
import uihost.NodeParams

/** Stand-in for Compose foundation's HorizontalAlignNode under a renamed name (UI host): the node's own place across its column. */
class SurfaceNode : Modifier.Node() {
    var value: SurfaceValue? = null

    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        val align = value ?: return
        params.align = Bias(align.elevation, params.align?.vertical ?: -1f)
    }
}
