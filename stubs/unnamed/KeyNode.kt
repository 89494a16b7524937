package unnamed

/** Stand-in for Compose ui's DragAndDropNode (the root one a drag-and-drop manager keeps) under a renamed name; the host does no drag and drop. */
class KeyNode : ElementNode()
