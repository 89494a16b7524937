package unnamed

import uihost.HostNode

/** Stand-in for Compose's clipboard modifier node under a renamed name (UI host): [node] is the host node it sits on. */
class ClipboardHost(@JvmField val node: HostNode)
