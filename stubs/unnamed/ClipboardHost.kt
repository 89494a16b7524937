package unnamed

import androidx.compose.runtime.mutableStateOf
import uihost.HostNode

/** Stand-in for Compose's clipboard modifier node under a renamed name (UI host): [node] is the host node it sits on. */
class ClipboardHost(@JvmField val node: HostNode) {
    /** Whether the copy just happened (StateFlowCollector kind 8 clears it when the tab changes). */
    @JvmField
    val copied = mutableStateOf(false)
}
