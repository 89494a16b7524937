package unnamed

/** Stand-in for Compose's two-way Alignment under a renamed name (UI host): a [la0] that is an [Alignment]. */
class BoxAlignment(horizontal: Float, vertical: Float) : la0(horizontal, vertical), Alignment
