package unnamed

/** Stand-in for Compose UI's DragAndDropTarget under a renamed name. */
interface DropResult
