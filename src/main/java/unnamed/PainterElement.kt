/*
 * Describes a layout element that sets up a PainterDrawNode to draw a painter. createNode copies
 * every property onto a fresh node, and updateNode copies a newer element's values onto an
 * existing node. sizeToIntrinsics is always set to true.
 */
package unnamed

/**
 * Element that draws the [BasePainter] instance to layout.
 */
private data class PainterElement(
    val painter: BasePainter,
    val alignment: BoxAlignment,
    val contentScale: ScaleStrategy,
    val alpha: Float,
    val colorFilter: TintFilter?,
) : NodeFactory<PainterDrawNode>() {
    override fun createNode(): PainterDrawNode {
        val node = PainterDrawNode()
        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter
        return node
    }

    /**
     * The sizes are compared before node.painter is replaced. For example, if the old and new
     * painters report equal intrinsic sizes, only a redraw is requested. If the sizes differ, a
     * remeasure is requested as well.
     */
    override fun updateNode(node: PainterDrawNode) {
        val shouldInvalidateMeasurement = node.sizeToIntrinsics !=
                true ||
                !PackedSize.areEqual(node.painter.intrinsicSize(), painter.intrinsicSize())

        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter

        if (shouldInvalidateMeasurement) {
            MathUtil.requestRemeasure(node)
        }
        // A redraw is requested on every update, even when no value changed.
        ViewModelScopes.requestRedraw(node)
    }

    // sizeToIntrinsics is always true for this element, but still takes part in hashing and printing
    override fun hashCode(): Int {
        // The fields are mixed in the same order as the constructor properties, so equal elements
        // give equal hashes.
        var result = painter.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PainterElement(painter=$painter, sizeToIntrinsics=true, alignment=$alignment, contentScale=$contentScale" +
                ", alpha=$alpha, colorFilter=$colorFilter)"
}
