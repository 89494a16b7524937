package unnamed

import androidx.lifecycle.LifecycleObserver

/** Stand-in for a lifecycle observer under a renamed name: cancel is its destroy callback (JobHandle cancels its job). */
interface CancelableTask : LifecycleObserver {
    fun cancel(cause: CancellationCause)
}
