package unnamed

import androidx.compose.runtime.MutableState

// AgentDebugLogScreen's small actions.

/** Kind 1: chooses [key] in [selected] (a phrase category chip). */
class SelectSettingAction(private val key: String, private val selected: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    ActionCallback {
    override fun invoke(): Any? {
        selected.value = key
        return Unit
    }
}

/** Kind 1: the empty phrase list's button, opening the editor for a new phrase ([showEditor]). */
class ClearFilterAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val showEditor: MutableState<Any?>) : ActionCallback {
    override fun invoke(): Any? {
        showEditor.value = true
        return Unit
    }
}

/** A menu row: closes the menu [expanded] and sets [target] (opening its dialog). */
class StatesAction(private val expanded: MutableState<Any?>, private val target: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    ActionCallback {
    override fun invoke(): Any? {
        expanded.value = false
        target.value = true
        return Unit
    }
}

/** A menu row: closes the menu [expanded], then runs [action]. */
class CallbackAndStateAction(private val action: xo2, private val expanded: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    ActionCallback {
    override fun invoke(): Any? {
        expanded.value = false
        action.invoke()
        return Unit
    }
}

/** Kind 7: a chip's label, bold while [selected]. */
class SelectableText(private val label: String, private val selected: Boolean, @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") unused: Byte) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        if (c.V((changed as Int) and 1, (changed and 3) != 2)) {
            uihost.Ui.text(c, label, sizeSp = 14f, bold = selected)
        } else {
            c.Y()
        }
        return Unit
    }
}

/** Kind 11: the phrase library's list (a LazyListScope block), a card per phrase, as ah4 draws it. */
class LogListContent(
    private val phrases: List<*>,
    private val holder: CoroutineScopeHolder,
    private val editingId: MutableState<Any?>,
    private val pendingDeleteId: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ip2 {
    override fun invoke(scope: Any?): Any? {
        val viewModel = holder as QuickPhraseViewModel
        (scope as uihost.LazyScope).items(phrases.size, null, null, object : op2 {
            override fun invoke(item: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
                val phrase = phrases[index as Int] as top.meltador.taixu.core.model.QuickPhrase
                ComposeHelpers.QuickPhraseCard(phrase, ip2 { enabled -> viewModel.setEnabled(phrase, enabled as Boolean) },
                    xo2 { editingId.value = phrase.id }, xo2 { pendingDeleteId.value = phrase.id }, composer as gr2, 0)
                return Unit
            }
        })
        return Unit
    }
}

/** Kind 1: the log panel's refresh button, reading the agent debug log again. */
class RefreshAction(
    private val host: CoroutineHost,
    @Suppress("UNUSED_PARAMETER") selectedSession: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") filteredEntries: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ActionCallback {
    override fun invoke(): Any? {
        host.refreshAgentLogs()
        return Unit
    }
}

/** Kind 29: hands the agent debug log's text to the system's share sheet. */
class ExportLogsAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val host: CoroutineHost, private val context: android.content.Context) :
    ActionCallback {
    override fun invoke(): Any? {
        val file = host.agentLogFile
        if (file.isFile) {
            val send = android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_TEXT, file.readText())
            context.startActivity(android.content.Intent.createChooser(send, "导出日志").addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return Unit
    }
}

/** Kind 20: a menu row that closes the menu [expanded] and hands [callback] a value; the value is not in the first commit. */
class ValueCallbackAndStateAction(private val callback: ip2, private val expanded: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    ActionCallback {
    override fun invoke(): Any? {
        expanded.value = false
        return NotInFirstCommit("the value the menu's fifth row hands its callback").invoke()
    }
}

/** Kinds 25, 26: the initial states of the agent debug log's two lists (rememberSaveable, no inputs): not in the first commit. */
class ListSaver(private val kind: Int) : ActionCallback {
    override fun invoke(): Any? = NotInFirstCommit("the agent debug log's list state (kind $kind)").invoke()
}

/** The agent debug log's list (a LazyListScope block over its rounds and other events): not in the first commit. */
class LogListContentArgs(
    @Suppress("UNUSED_PARAMETER") events: List<*>,
    @Suppress("UNUSED_PARAMETER") rounds: List<*>,
    @Suppress("UNUSED_PARAMETER") otherEvents: List<*>,
    @Suppress("UNUSED_PARAMETER") firstList: List<*>,
    @Suppress("UNUSED_PARAMETER") firstState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") firstCallback: ip2,
    @Suppress("UNUSED_PARAMETER") secondList: List<*>,
    @Suppress("UNUSED_PARAMETER") secondState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") secondCallback: ip2,
    @Suppress("UNUSED_PARAMETER") thirdCallback: ip2,
) : ip2 {
    override fun invoke(scope: Any?): Any? = NotInFirstCommit("the agent debug log's list").invoke(scope)
}
