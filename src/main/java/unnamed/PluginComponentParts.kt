package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import top.meltador.taixu.core.model.PluginComponent
import uihost.TextContent

// The parts of PluginComponentContent (a plugin component's row, the signing key form's fields) that
// are not in PluginComponentContent itself.

/** Kind 2: a component's switch: selects or deselects [component] unless it is [required]. */
class ComponentToggleActions(
    private val required: Boolean, private val viewModel: ToolStoreViewModel, private val component: PluginComponent, private val kind: Int,
) : ValueCallback {
    override fun invoke(checked: Any?): Any? {
        if (kind != 2) throw IllegalArgumentException("ComponentToggleActions kind $kind")
        if (!required) viewModel.toggleComponent(component)
        return Unit
    }
}

/**
 * A signing key form field's edit as PluginComponentContent names it: FormStateUpdate's kinds 10 (the name), 11 (the
 * alias), 12 (the store password), 13 (the key password) and 14 (the organization) on the form's key, clearing the
 * dialog's message ([changedState]).
 */
class SigningFieldActions(changedState: MutableState<Any?>, keyState: MutableState<Any?>, kind: Int) : ValueCallback {
    private val update = FormStateUpdate(changedState, keyState, kind)

    override fun invoke(text: Any?): Any? = update.invoke(text)
}

/**
 * Kind 13: the validity field's edit: keeps the text in [validityState] and, when it reads as a
 * whole number, makes it the form key's years; clears the dialog's message ([changedState]).
 */
class ValidityFieldActions(
    private val changedState: MutableState<Any?>, private val validityState: State<Any?>, private val keyState: MutableState<Any?>,
    private val kind: Int,
) : ValueCallback {
    override fun invoke(text: Any?): Any? {
        if (kind != 13) throw IllegalArgumentException("ValidityFieldActions kind $kind")
        val value = text as String
        (validityState as MutableState<Any?>).value = value
        value.toIntOrNull()?.let { keyState.value = (keyState.value as KeyEntry).copy(validityYears = it) }
        changedState.value = null
        return Unit
    }
}

/** The badge of a required component's row. */
object BadgeContents {
    @JvmField val BADGE_CONTENT: Function2<Any?, Any?, Any?> = TextContent("必需")
}

/** A toggle row (PluginComponentContent variant 1; no caller of it is in the first commit). */
object ScreenParts {
    /** The sandbox list's header button. */
    @JvmField val LABEL_CONTENT: Function2<Any?, Any?, Any?> = TextContent("刷新")

    @JvmStatic
    fun toggleRow(checked: Boolean, enabled: Boolean, title: Int?, onClick: Callback, onSecondClick: Callback, composer: Composer, changed: Int) {
        NotInFirstCommit("the toggle row").invoke(composer, changed)
    }
}
