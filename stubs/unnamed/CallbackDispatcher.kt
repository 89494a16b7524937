package unnamed

/** Stand-in for a DisposableEffect result under a renamed name: [kind] 6 dismisses the dialog [target]. */
class CallbackDispatcher(private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        if (kind == 6) (target as android.app.Dialog).dismiss()
    }
}
