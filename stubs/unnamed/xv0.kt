package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stand-in for an indication node's interaction collector under its obfuscated name: counts presses,
 * hovers and focuses of [node] in three [pv5]s (AdbTaskCoroutine kind 4). The UI host draws no indication,
 * so nothing reaches it.
 */
class xv0(private val pressed: pv5, private val hovered: pv5, private val focused: pv5, private val node: nn1, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw UnsupportedOperationException("the UI host draws no indication (xv0 kind $kind)")
    }
}
