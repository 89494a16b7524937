package unnamed

/** Stand-in for a ComposeUiNode setter under a renamed name (UI host): [key] is the host's setter. */
class NodeSetter(@JvmField val key: ez)
