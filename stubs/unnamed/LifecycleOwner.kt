package unnamed

/** Stand-in for androidx.lifecycle's LifecycleOwner under a renamed name: its [lifecycle]. */
interface LifecycleOwner : androidx.lifecycle.LifecycleOwner {
    fun lifecycle(): androidx.lifecycle.Lifecycle = lifecycle
}
