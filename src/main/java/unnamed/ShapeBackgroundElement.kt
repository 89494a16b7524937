/*
 * Node factory that builds a ShapeBackgroundNode from a color, an optional brush and a shape, and
 * refreshes an existing node in place, always with alpha 1. equals and hashCode cover the same
 * inputs, with colors compared through ColorEquality.
 */
package unnamed

internal class ShapeBackgroundElement(
    val color: Long = ColorValues.unspecified,
    brush: FillBrush? = null,
    val shape: OutlineShape
) : NodeFactory<UiNode>() {

    val brush: PaintBrush? = brush

    override fun create(): UiNode = ShapeBackgroundNode().apply {
        fillColor = color
        fillBrush = this@ShapeBackgroundElement.brush
        fillAlpha = 1f
        shape = this@ShapeBackgroundElement.shape
        // 未指定的尺寸
        size = 9205357640488583168L
    }

    override fun update(node: UiNode) {
        val backgroundNode = node as ShapeBackgroundNode
        backgroundNode.fillColor = color
        backgroundNode.fillBrush = brush
        backgroundNode.fillAlpha = 1f

        // Only an actual shape change triggers onShapeChanged. Color, brush and alpha are
        // reassigned each time and covered by the invalidate call after.
        if (backgroundNode.shape != shape) {
            backgroundNode.shape = shape
            NodeInvalidation.onShapeChanged(backgroundNode)
        }
        ViewModelScopes.invalidate(backgroundNode)
    }

    override fun equals(other: Any?): Boolean {
        val otherModifierElement = other as? ShapeBackgroundElement ?: return false
        return ColorEquality.matches(color, otherModifierElement.color) &&
            brush == otherModifierElement.brush &&
            shape == otherModifierElement.shape
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + (brush?.hashCode() ?: 0)
        result = 31 * result + 1.0f.hashCode() // alpha hash
        result = 31 * result + shape.hashCode()
        return result
    }

}
