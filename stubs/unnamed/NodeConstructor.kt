package unnamed

/** ComposeUiNode.Constructor under a renamed name (UI host): the same objects as [mi3]. */
interface NodeConstructor
