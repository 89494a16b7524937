package unnamed

/** Compose's Shape under a further renamed name (UI host): the host's shapes are rounded rectangles, [cornerDp] their corner radius. */
interface OutlineShape {
    val cornerDp: Float
}
