package unnamed

/** Stand-in for Compose UI's LayoutNode under a renamed name (UI host): its owner. */
interface LayoutNodeRef {
    val owner: Any?
}
