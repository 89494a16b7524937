package unnamed

/** Stand-in for a DisposableEffect result of lifecycle-runtime-compose under a renamed name: runs [onDispose] and removes [observer] from [owner]. */
class CancelDisposable(
    private val onDispose: Function0<*>,
    private val owner: LifecycleOwner,
    private val observer: androidx.lifecycle.LifecycleObserver,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        onDispose.invoke()
        owner.lifecycle().removeObserver(observer)
    }
}
