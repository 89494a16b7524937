package unnamed

/** Stand-in for Compose UI's LayoutNodeDrawScope under a renamed name: its draw scope and the node drawing now. */
interface NodeDrawScope {
    val canvasDrawScope: CanvasDrawScope
    var currentNode: DrawNodeRef?
}

/** Stand-in for Compose's CanvasDrawScope under a renamed name: its draw parameters. */
interface CanvasDrawScope {
    val drawParams: DrawParams
}
