package unnamed

/** Compose's ComposeUiNode.Constructor (a node factory) under a renamed name (UI host); [mi3] is one. */
interface RootLayoutNodeFactory
