package unnamed

import top.meltador.taixu.harness.UserMessage
import uihost.Ui

/**
 * By kind. 17: recomposes a task list (ChatMessageViews.renderTaskList) with the arguments it had. 0: a user message's
 * bubble content, its text. 5: a model menu entry's label, not in the first commit.
 */
class ji2 private constructor(private val kind: Int, private val values: Array<Any?>) : mp2 {
    constructor(changed: Int, kind: Int, taskItems: List<*>, modifier: so4?) : this(kind, arrayOf(changed, taskItems, modifier))

    constructor(message: UserMessage, versionList: List<*>) : this(0, arrayOf(message, versionList))
    constructor(kind: Int, provider: ProviderConfig, model: String) : this(kind, arrayOf(provider, model))

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            17 -> ChatMessageViews.renderTaskList(values[1] as List<*>, values[2] as so4?, c, (values[0] as Int) or 1)
            0 -> Ui.text(c, (values[0] as UserMessage).text, Ui.padding(12f, 8f), sizeSp = 15f)
            5 -> NotInFirstCommit("the model entry's label").invoke(c, changed)
            else -> error("ji2 kind $kind")
        }
        return Unit
    }
}
