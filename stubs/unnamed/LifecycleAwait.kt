package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Stand-in for Coil's Lifecycle.awaitStarted under a renamed name, called with its continuation: returns at once
// when the lifecycle is at least started, else suspends until it starts.
fun waitUntilStarted(lifecycle: JobScheduler, coroutine: CoroutineReceiver): Any? {
    val block: suspend () -> Any? = { awaitStarted(lifecycle) }
    return block.startCoroutineUninterceptedOrReturn(coroutine)
}

private suspend fun awaitStarted(lifecycle: Lifecycle) {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            observer = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    continuation.resume(Unit)
                }
            }
            lifecycle.addObserver(observer!!)
        }
    } finally {
        observer?.let(lifecycle::removeObserver)
    }
}
