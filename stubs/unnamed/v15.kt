package unnamed

import android.view.View
import uihost.NodeParams
import uihost.SizeChangedElement

/**
 * Stand-in for Compose ui's OnSizeChangedNode under its obfuscated name (UI host): [h0] gets the
 * view's size whenever it changes (packed as the host packs sizes); [i0] the last size, none yet.
 */
class v15 : ro4() {
    lateinit var h0: ip2
    @JvmField var i0 = 0L

    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        SizeChangedElement(h0).apply(view, params, padding, density)
    }
}
