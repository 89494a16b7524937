package unnamed

/** Compose's PaddingValues under a renamed name (UI host), as Scaffold gives its content. */
interface LayoutScope
