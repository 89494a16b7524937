package unnamed

/**
 * Stand-in for lifecycle-runtime-compose's observers under a renamed name: [kind] 0 hands each event to [owner]'s effect
 * ([target], a LifecycleAction); 1 writes the lifecycle's current state into [target] (a MutableState).
 */
class LifecycleStateObserver(private val owner: Any?, private val target: Any?, private val kind: Int) : androidx.lifecycle.LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
        if (kind == 0) (target as LifecycleAction).onEvent(owner as LifecycleEffectOwner, event)
        else (target as androidx.compose.runtime.MutableState<Any?>).value = event.targetState
    }
}
