package unnamed

/** The variable editor's dismiss ([kind] 1): closes it, forgets the edited name and the edit error. */
class ComposeLambda8(
    private val viewModel: ChatViewModel,
    private val showEditor: cs4<Any?>,
    private val editingName: cs4<Any?>,
    private val kind: Int,
) : Callback {
    override fun invoke(): Any? {
        check(kind == 1) { "ComposeLambda8 kind $kind" }
        showEditor.value = false
        editingName.value = null
        viewModel.environmentEditError.value = null
        return Unit
    }
}
