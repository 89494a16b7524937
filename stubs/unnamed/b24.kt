package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Stand-in for androidx.lifecycle's LifecycleRegistry under its obfuscated name (MainThreadScheduler builds one
 * for its owner): it hands the events on to a served LifecycleRegistry.
 */
class b24(private val owner: y14, private val enforceMainThread: Boolean) : LifecycleOwner {
    private val registry = if (enforceMainThread) LifecycleRegistry(this) else LifecycleRegistry.createUnsafe(this)

    override val lifecycle: Lifecycle get() = registry

    // handleLifecycleEvent(event)
    fun d(event: o14) = registry.handleLifecycleEvent(Lifecycle.Event.valueOf(event.name))
}
