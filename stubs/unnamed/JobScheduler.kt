package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Stand-in for androidx.lifecycle's Lifecycle under a renamed name: register and unregister add and remove an observer. */
abstract class JobScheduler : Lifecycle() {
    fun register(observer: Any) = addObserver(observer as LifecycleObserver)

    fun unregister(observer: Any) = removeObserver(observer as LifecycleObserver)
}
