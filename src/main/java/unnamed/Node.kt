/*
 * Describes an element with eight properties. create copies them into a new NodeImpl, and update
 * pushes them into an existing one through refresh. equals and hashCode cover the same eight
 * properties; equals compares alignment by reference and the others with ==.
 */
package unnamed

/**
 * 创建并更新 NodeImpl 的节点元素
 */
internal class Node(
    val anchor: ModifierOwner?,
    val style: ScrollDeltaConsumer?,
    val shape: ShapeHolder?,
    val colors: EventChannel?,
    val alignment: AnchorType,
    val spacing: NodeStyle,
    val allowTap: Boolean,
    val isModal: Boolean,
) : NodeFactory<NodeImpl>() {

    /**
     * Fields are assigned directly on the new instance, without going through refresh.
     */
    override fun create(): NodeImpl =
        NodeImpl()
            .apply {
                spacing = this@Node.spacing
                alignment = this@Node.alignment
                allowTap = this@Node.allowTap
                shape = this@Node.shape
                colors = this@Node.colors
                style = this@Node.style
                isModal = this@Node.isModal
                anchor = this@Node.anchor
            }

    override fun update(node: NodeImpl) {
        // Here isModal is passed before allowTap, the reverse of the constructor order.
        node.refresh(
            anchor,
            style,
            shape,
            colors,
            alignment,
            spacing,
            isModal,
            allowTap,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Node) return false

        if (spacing != other.spacing) return false
        // alignment uses reference inequality, so two distinct but equal AnchorType objects make
        // the elements unequal.
        if (alignment !== other.alignment) return false
        if (allowTap != other.allowTap) return false
        if (shape != other.shape) return false
        if (colors != other.colors) return false
        if (style != other.style) return false
        if (isModal != other.isModal) return false
        if (anchor != other.anchor) return false

        return true
    }

    override fun hashCode(): Int {
        // Every hashed field is also compared in equals, and nullable fields add 0 when null.
        // Equal elements therefore always produce equal hashes.
        var result = spacing.hashCode() * 31
        // 第二个混入的布尔值固定为 false
        result = Hashing.combine(Hashing.combine((alignment.hashCode() + result) * 31, 31, allowTap), 31, false)
        result = (result + (shape?.hashCode() ?: 0)) * 31
        result = (result + (colors?.hashCode() ?: 0)) * 31
        result = Hashing.combine((result + (style?.hashCode() ?: 0)) * 31, 31, isModal)
        result += anchor?.hashCode() ?: 0
        return result
    }
}
