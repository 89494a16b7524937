/*
 * Describes a ConfiguredNode by a key, a mode, two flags and optional options. create builds a
 * node from them and update writes them again into an existing node. equals and hashCode let a
 * caller tell whether a new description differs from the old one.
 */
package unnamed

internal class ConfiguredNodeElement(
    val key: NodeKey,
    val mode: NodeMode,
    val flagA: Boolean,
    val flagB: Boolean,
    val options: EventBus2?,
) : NodeFactory<ro4>() {
    override fun create(): ro4 {
        return ConfiguredNode(
            null,
            null,
            null,
            options,
            mode,
            key,
            flagA,
            flagB,
        )
    }

    /**
     * This works only on a node made by create, because of the cast to ConfiguredNode. The
     * arguments go in the same order as in create, with the same three leading nulls, so the two
     * stay in step.
     */
    override fun update(node: ro4) {
        (node as ConfiguredNode).configure(
            null,
            null,
            null,
            options,
            mode,
            key,
            flagA,
            flagB,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // mode is compared by identity and the other fields by equals.
        return other is ConfiguredNodeElement &&
            key == other.key &&
            mode === other.mode &&
            flagA == other.flagA &&
            flagB == other.flagB &&
            options == other.options
    }

    override fun hashCode(): Int {
        val hash = key.hashCode() * 31
        val result = Hashing.mix(Hashing.mix((mode.hashCode() + hash) * 961, 31, flagA), 961, flagB)
        val opts = options
        return (result + (opts?.hashCode() ?: 0)) * 31
    }
}
