package unnamed

/** Stand-in for ComposeUiNode.Constructor under a renamed name (UI host). */
class NodeConstructor(@JvmField val factory: mi3)
