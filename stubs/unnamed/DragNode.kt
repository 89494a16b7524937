package unnamed

/** Stand-in for Compose UI's DragAndDropNode under a renamed name (UI host: no drag and drop). */
interface DragNode : OwnedNode {
    val attached: Boolean
    var currentTarget: DropResult?
    val targetFactory: Function1<Any?, Any?>?
}
