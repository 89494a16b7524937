package unnamed

/** Stand-in for Compose ui's AndroidDragAndDropManager under a renamed name: its root node, which its modifier (KeyReferenceHolder) attaches. */
class KeyOwner {
    val node: ElementNode = KeyNode()
}
