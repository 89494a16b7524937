package unnamed

/** Compose's Shape under a renamed name (UI host), as a text field takes it. */
interface DragState
