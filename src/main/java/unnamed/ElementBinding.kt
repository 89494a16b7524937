/*
 * Creates an ElementNode holding the callback and reassigns it on update; two bindings are equal
 * only when they hold the same callback instance, so a new lambda instance makes an unequal
 * binding.
 */
package unnamed

/**
 * 元素回调绑定
 *
 * 创建并更新 [ElementNode]，将 [callback] 赋给节点；按回调引用判等。
 *
 * @property callback 传给节点的回调
 * @see ElementNode
 */
internal class ElementBinding(
    val callback: ElementCallback,
) : NodeFactory<ElementNode>() {

    override fun create(): ElementNode {
        val node = ElementNode()
        node.callback = callback
        return node
    }

    override fun update(node: ElementNode) {
        node.callback = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElementBinding) return false
        return callback === other.callback
    }

    override fun hashCode(): Int = callback.hashCode()
}
