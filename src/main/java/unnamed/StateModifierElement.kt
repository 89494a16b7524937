/*
 * An element holding a nullable yq4. a() creates an nk2 from it, b() passes it to an existing node
 * through H1, and equality and hash depend on the state alone.
 */
package unnamed

internal class StateModifierElement(
    val state: yq4?
) : yo4<ro4>() {
    override fun a(): ro4 {
        return nk2(state, null, 6)
    }

    override fun b(node: ro4) {
        (node as nk2).H1(state)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StateModifierElement) {
            return false
        }
        if (state != other.state) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null state hashes to 0.
        return state?.hashCode() ?: 0
    }
}
