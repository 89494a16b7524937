package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for an interaction collector under its obfuscated name (AdbTaskCoroutine kinds 25 and 26). The UI host follows no interactions, so nothing reaches it. */
class fh0(private val kind: Int, private val ref: Any?, private val owner: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw UnsupportedOperationException("the UI host follows no interactions (fh0 kind $kind)")
    }
}
