package unnamed

/** The update dialogs' confirm button, by kind: 2 the up-to-date dialog's "好的", 3 the failure dialog's "确定"; both clear the result. */
class DialogAction(private val viewModel: ChatViewModel, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val label = when (kind) {
            2 -> "好的"
            3 -> "确定"
            else -> error("DialogAction kind $kind")
        }
        SettingsParts.textButton(composer as gr2, label) { viewModel.updateState.value = UpdateIdle }
        return Unit
    }
}
