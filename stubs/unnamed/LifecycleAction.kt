package unnamed

/** Stand-in for a lifecycle effect's event handler under a renamed name. */
interface LifecycleAction {
    fun onEvent(owner: LifecycleEffectOwner, event: androidx.lifecycle.Lifecycle.Event)
}
