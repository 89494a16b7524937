package unnamed

import android.view.View
import uihost.NodeParams
import kotlin.math.roundToInt

/**
 * Stand-in for Compose foundation's SizeNode under a renamed name (UI host): a fixed [width] and
 * [height] and minimum sizes in dp, NaN where unset, given to the view's layout data.
 */
class SizeNode : ro4() {
    var width = Float.NaN
    var height = Float.NaN
    var minWidth = Float.NaN
    var minHeight = Float.NaN
    var enforceIncoming = true

    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        if (!width.isNaN() && params.fixedWidth < 0) params.fixedWidth = (width * density).roundToInt()
        if (!height.isNaN() && params.fixedHeight < 0) params.fixedHeight = (height * density).roundToInt()
        if (!minWidth.isNaN()) view.minimumWidth = (minWidth * density).roundToInt()
        if (!minHeight.isNaN()) view.minimumHeight = (minHeight * density).roundToInt()
    }
}
