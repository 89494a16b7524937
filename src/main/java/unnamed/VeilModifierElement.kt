/*
 * Modifier element that hands veil animation settings to a VeilModifierNode: create builds a node
 * and sets four of the values on it, update writes the same four into an existing node, and equals
 * and hashCode compare elements by those values plus transition.
 */
package unnamed

internal class VeilModifierElement(
    val transition: TransitionSpec,
    val veilAnimation: VeilAnimation,
    val enter: EnterSpec,
    val exit: ExitSpec,
    val mutableTransformState: TransformStateHolder
) : NodeFactory<ro4>() {
    override fun create(): ro4 {
        val veilNode = VeilModifierNode()
        veilNode.veilAnimation = veilAnimation
        veilNode.enter = enter
        veilNode.exit = exit
        veilNode.mutableTransformState = mutableTransformState
        return veilNode
    }

    override fun update(node: ro4) {
        // The cast requires a node built by create; transition is never copied to the node.
        val veilNode = node as VeilModifierNode
        veilNode.veilAnimation = veilAnimation
        veilNode.enter = enter
        veilNode.exit = exit
        veilNode.mutableTransformState = mutableTransformState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        else if (other !is VeilModifierElement) {
            return false
        }
        else {
            val element = other
            // transition and mutableTransformState are compared by identity, the three others with
            // equals.
            if (transition !== element.transition) {
                return false
            }
            else if (veilAnimation == element.veilAnimation && enter == element.enter && exit == element.exit) {
                return mutableTransformState === element.mutableTransformState
            }
            else {
                return false
            }
        }
    }

    override fun hashCode(): Int {
        // Enter and exit contribute the hashes of their data rather than their own.
        return (((transition.hashCode() * 31 + veilAnimation.hashCode()) * 31 + enter.data.hashCode()) * 31 + exit.data.hashCode()) * 31 + mutableTransformState.hashCode()
    }

    override fun toString(): String {
        return "VeilModifierElement(transition=" + transition + ", veilAnimation=" + veilAnimation + ", enter=" + enter + ", exit=" + exit + ", mutableTransformState=" + mutableTransformState + ")"
    }
}
