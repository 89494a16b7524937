package unnamed

import android.view.View
import uihost.ModElement
import uihost.NodeParams

/** Stand-in for Compose's FillElement (fillMaxWidth/Height/Size) under its obfuscated name (UI host). */
data class rf2(val width: Float, val height: Float) : ModElement(), FillElement {
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        if (width > 0f) params.fillWidth = width
        if (height > 0f) params.fillHeight = height
    }
}
