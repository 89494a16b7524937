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

/** Kind 1: empties the filter [filter]. */
class ClearFilterAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val filter: MutableState<Any?>) : ActionCallback {
    override fun invoke(): Any? {
        filter.value = ""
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
