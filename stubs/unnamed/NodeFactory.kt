package unnamed

import android.view.View
import uihost.ModElement
import uihost.NodeModifier
import uihost.NodeParams

/**
 * Stand-in for Compose's ModifierNodeElement under a renamed name (UI host): [create] makes the
 * element's node, [update] refreshes it; a node that is a [NodeModifier] sets up the view. The
 * layout node's constructor ([mi3]) is typed by this name too.
 */
abstract class NodeFactory<T> : ModElement() {
    abstract fun create(): T

    abstract fun update(node: T)

    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        (create() as? NodeModifier)?.apply(view, params, padding, density)
    }
}
