/*
 * Carries size constraints: create copies them into a new SizeNode and update copies them into an
 * existing one, with unset dimensions defaulting to NaN. equals compares the four floats with
 * dpEquals plus the enforceIncoming flag, and hashCode combines the same five fields.
 */
package unnamed

internal class SizeElement(
    private val width: Float = Float.NaN,
    private val height: Float = Float.NaN,
    private val minWidth: Float = Float.NaN,
    private val minHeight: Float = Float.NaN,
    private val enforceIncoming: Boolean = true
) : NodeFactory<SizeNode>() {
    override fun create() = SizeNode().also {
        it.width = width
        it.height = height
        it.minWidth = minWidth
        it.minHeight = minHeight
        it.enforceIncoming = enforceIncoming
    }

    override fun update(node: SizeNode) {
        node.width = width
        node.height = height
        node.minWidth = minWidth
        node.minHeight = minHeight
        node.enforceIncoming = enforceIncoming
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeElement) return false

        return width.dpEquals(other.width) &&
            height.dpEquals(other.height) &&
            minWidth.dpEquals(other.minWidth) &&
            minHeight.dpEquals(other.minHeight) &&
            enforceIncoming == other.enforceIncoming
    }

    override fun hashCode(): Int {
        // Fields are combined in the same order as in equals, multiplying the running result by 31
        // at each step.
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + minWidth.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + enforceIncoming.hashCode()
        return result
    }
}
