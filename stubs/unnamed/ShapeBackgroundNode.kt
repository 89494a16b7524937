package unnamed

import android.view.View
import uihost.BackgroundElement
import uihost.NodeParams

/**
 * Stand-in for Compose foundation's BackgroundNode under a renamed name (UI host): a solid
 * [fillColor] behind the view, with the corners of its [shape]; the host paints no brushes.
 */
class ShapeBackgroundNode : UiNode() {
    var fillColor = ColorValues.unspecified
    var fillBrush: PaintBrush? = null
    var fillAlpha = 1f
    var shape: OutlineShape? = null
    var size = 0L

    override val encloses: Boolean get() = true

    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        if (fillColor == ColorValues.unspecified) return
        BackgroundElement(fillColor, shape?.cornerDp ?: 0f).apply(view, params, padding, density)
    }
}
