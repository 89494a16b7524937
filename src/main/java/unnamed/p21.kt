package unnamed

import android.content.Context

/**
 * A LaunchedEffect's block, by kind: 15 probes the keep-alive guide's permissions (first, second:
 * the context and the state of the results); 17 follows a lifecycle state, which needs a
 * LifecycleOwner the host does not provide (see c81). It finishes without suspending.
 */
class p21(private val first: Any?, private val second: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) : mp2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        when (kind) {
            @Suppress("UNCHECKED_CAST")
            15 -> ComposeHelpers.refreshPermissionStates(first as Context, second as cs4<Any?>)
            17 -> throw UnsupportedOperationException("the UI host provides no LifecycleOwner")
            else -> error("p21 kind $kind")
        }
        return Unit
    }
}
