package unnamed

/** Stand-in for Compose UI's DragAndDropEvent under a renamed name (UI host: no drag and drop). */
interface DropTargetNode
