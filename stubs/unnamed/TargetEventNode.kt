package unnamed

/** Stand-in for a pointer or drag event Compose UI hands down its node tree, under a renamed name. */
interface TargetEvent

/** Stand-in for Compose UI's Modifier.Node under a renamed name: whether it is attached. */
interface AttachableNode {
    val isAttached: Boolean
}

/** The target a [TargetNode] hands the event to. */
interface EventTarget {
    fun onEvent(event: TargetEvent)
}
