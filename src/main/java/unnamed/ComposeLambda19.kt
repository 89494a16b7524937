package unnamed

/** The phantom check dialog's dismiss ([kind] 2): closes it and drops the last check's message. */
class ComposeLambda19(private val viewModel: ChatViewModel, private val showDialog: cs4<Any?>, private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        check(kind == 2) { "ComposeLambda19 kind $kind" }
        showDialog.value = false
        viewModel.phantomCheckMessage.value = null
        return Unit
    }
}
