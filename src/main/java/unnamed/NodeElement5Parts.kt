package unnamed

// The parts of NodeElement5's modifier that are not in NodeElement5 itself: its node and the handle
// it binds. What the node's value is and what its callback does are not in the first commit.

/** What a NodeElement5 configures its node with (compared by the element's equality). */
class ElementConfig

/** A handle bound to at most one attached [HandleNode]: the node, its value, its callback and an anchor. */
class NodeHandle {
    var node: HandleNode? = null
    var value: Any? = null
    var callback: xo2 = ArrayUtils2.EMPTY_CALLBACK
    var anchor: Any? = null
}

/** NodeElement5's node: its [config] and the [handle] it binds while attached. */
class HandleNode(var config: ElementConfig, handle: NodeHandle?) : ElementNode() {
    var handle: NodeHandle = handle ?: NodeHandle()
    var pending: Any? = null

    fun currentValue(): Any? = NotInFirstCommit("the handle node's value").invoke()
}

/** A handle's callback made by its node ([kind] 17: NodeElement5's): not in the first commit. */
class NodeCallbacks(private val kind: Int, private val node: Any?) : xo2 {
    override fun invoke(): Any? = NotInFirstCommit("the node callback $kind").invoke()
}
