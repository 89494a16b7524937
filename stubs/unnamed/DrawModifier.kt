package unnamed

/** Stand-in for Compose ui's DrawModifierNode under a renamed name: the node's drawing. The UI host draws no node, so nothing calls it. */
interface DrawModifier {
    fun ContentDrawScope.draw()
}

/** Stand-in for Compose graphics' ContentDrawScope under a renamed name: drawContent draws what the node wraps. */
interface ContentDrawScope {
    val canvasDrawScope: DrawScope

    fun drawContent()

    // drawRect(color, size = size)
    fun drawRect(color: Long, size: Long)
}

/** Stand-in for Compose graphics' DrawScope under a renamed name: the size drawn into (float bits packed). */
interface DrawScope {
    val size: Long
}
