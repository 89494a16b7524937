package unnamed

/** The status dialog's switch ([kind] 27): lifts or restores the limit, closes the dialog and shows the outcome as a notice. */
class ComposeLambda13(
    private val viewModel: ChatViewModel,
    private val showDialog: cs4<Any?>,
    private val notice: cs4<Any?>,
    private val kind: Int,
) : ip2 {
    override fun invoke(p1: Any?): Any? {
        check(kind == 27) { "ComposeLambda13 kind $kind" }
        viewModel.togglePhantomLimit(p1 as Boolean) { notice.value = it }
        showDialog.value = false
        return Unit
    }
}
