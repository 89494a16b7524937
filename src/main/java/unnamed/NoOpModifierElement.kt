/*
 * A singleton element whose a() builds a new nj2 and whose b() leaves the node untouched.
 */
package unnamed

internal object NoOpModifierElement : yo4<ro4>() {
    override fun hashCode(): Int {
        return -1929324230
    }

    override fun equals(other: Any?): Boolean {
        // Equality is by identity, which suits a single instance with a fixed hash.
        return other === this
    }

    override fun a(): ro4 {
        return nj2()
    }

    override fun b(node: ro4) {
    }
}
