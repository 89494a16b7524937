package unnamed

import android.view.View
import uihost.ModElement
import uihost.NodeModifier
import uihost.NodeParams

/**
 * Stand-in for Compose's ModifierNodeElement under a renamed name (UI host): [create] makes the
 * element's node, [update] refreshes it; a node that is a [NodeModifier] sets up the view. The
 * layout node's constructor ([mi3]) is typed by this name too. Elements name the pair either
 * create/update or createNode/updateNode, and override one of them.
 */
abstract class NodeFactory<T> : ModElement() {
    open fun create(): T = createNode()

    open fun update(node: T) {
        updateNode(node)
    }

    open fun createNode(): T = create()

    open fun updateNode(node: T) {
        update(node)
    }

    override val encloses: Boolean get() = (create() as? ro4)?.encloses ?: false

    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        (create() as? NodeModifier)?.apply(view, params, padding, density)
    }
}
