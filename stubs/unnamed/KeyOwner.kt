package unnamed

/** Stand-in for Compose ui's AndroidDragAndDropManager under a renamed name: its root node, which its modifier (KeyReferenceHolder) attaches. */
class KeyOwner {
    val node: ElementNode = KeyNode()

    /** The nodes that take part in the drag and drop session under way. */
    val interestedTargets: MutableSet<Any?> = LinkedHashSet()
}
