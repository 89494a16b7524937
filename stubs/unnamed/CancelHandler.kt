package unnamed

/** Stand-in for a lifecycle observer lambda of lifecycle-runtime-compose under a renamed name: each event goes to [handler]. */
class CancelHandler(@Suppress("UNUSED_PARAMETER") kind: Int, private val handler: Function1<Any?, Any?>) : androidx.lifecycle.LifecycleEventObserver {
    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
        handler.invoke(event)
    }
}
