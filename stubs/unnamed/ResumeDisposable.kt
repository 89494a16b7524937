package unnamed

/**
 * Stand-in for DisposableEffect results under a renamed name: [kind] 0 and 1 remove the observer [second] from the
 * lifecycle owner [first]; 2 unregisters the navigation handler [first] from its state [second].
 */
class ResumeDisposable(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            val state = second as NavigationStateHolder
            if (state.handler === first) state.handler = null
            (first as BackEventHandler).remove()
        } else {
            (first as LifecycleOwner).lifecycle().removeObserver(second as androidx.lifecycle.LifecycleObserver)
        }
    }
}
