package unnamed

/** Stand-in for Compose runtime's MutableVector under a renamed name: its [content] and [size]. */
interface ObjectVector {
    val content: Array<Any?>
    val size: Int

    fun removeAt(index: Int): Any?
}

/** An action an [ObjectVector] holds, run in turn. */
interface PendingAction {
    fun perform()
}
