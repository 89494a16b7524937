/*
 * Compose modifier element that creates a PredicateNode carrying an AttributeSet predicate and, on
 * update, gives the existing node the new predicate.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class PredicateKey(
    val predicate: (attributes: android.util.AttributeSet) -> Boolean
) : ModifierNodeElement<PredicateNode>() {

    override fun create() = PredicateNode().also { it.predicate = this.predicate }

    override fun update(node: PredicateNode) {
        node.predicate = predicate
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is PredicateKey -> false
        // Equality is by lambda identity, so a newly created lambda makes the elements unequal.
        predicate !== other.predicate -> false
        else -> true
    }

    override fun hashCode(): Int {
        return predicate.hashCode()
    }
}
