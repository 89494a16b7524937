/*
 * Compose modifier element that carries a SurfaceValue into a SurfaceNode; create sets the value
 * on a new node and update sets it on a reused one.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

class SurfaceElement(
    val value: SurfaceValue
) : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node {
        val node = SurfaceNode()
        node.value = value
        return node
    }

    override fun update(node: Modifier.Node) {
        (node as SurfaceNode).value = value
    }

    /**
     * Comparing by value lets Compose skip update when the value has not changed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? SurfaceElement ?: return false
        return value == element.value
    }

    override fun hashCode(): Int = value.elevation.hashCode()
}
