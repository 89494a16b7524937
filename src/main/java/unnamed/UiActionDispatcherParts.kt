package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import top.meltador.taixu.core.model.EnvironmentVariable

// The lambdas, tasks and models UiActionDispatcher's cases build. Their bodies are not in the first
// commit: composed or run, they fail (NotInFirstCommit).

/** An environment variable with its stored [value]. */
data class EnvironmentEntry(val variable: EnvironmentVariable, val value: String?)

/** The environment variables' name rule and value store (not in the first commit). */
object EnvironmentStore {
    fun normalizeName(name: String): String = NotInFirstCommit("the environment variable's name rule").invoke(name) as String

    fun saveValue(value: String, secret: Boolean) {
        NotInFirstCommit("the environment variable's value store").invoke(value)
    }
}

/** The settings list's controller that its rows are given (its class is not in the first commit). */
interface ActionData

/** A list's item keys ([kind] 4 a selectable list's, 8 the memories', 9 the scratchpads'). */
class ListKeySelector(private val list: List<*>, private val kind: Int) : ip2 {
    override fun invoke(index: Any?): Any? = NotInFirstCommit("the list's item keys ($kind)").invoke(index)
}

/** A selectable list's rows ([kind] 1). */
class ListItemContent(
    private val list: List<*>,
    private val selected: Set<*>,
    private val labels: Map<*, *>,
    private val onSelect: Function1<*, *>,
    private val content: Function2<*, *, *>,
    private val kind: Int,
) : op2 {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        NotInFirstCommit("the selectable list's rows").invoke(scope, composer, changed)
}

/** The effect result of a selection ([kind] 3 of UiActionDispatcher) run when it is forgotten. */
class CleanupEffect(
    private val owner: Any?,
    private val firstSet: Set<*>,
    private val secondSet: Set<*>,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
) : xo2 {
    override fun invoke(): Any? = NotInFirstCommit("the selection's cleanup").invoke()
}

/** Sends [text] through the chat view model while [busy] ([kind] 10). */
class GuardedTask(
    private val viewModel: ChatViewModel,
    private val text: String,
    private val busy: MutableState<Boolean>,
    private val context: Context,
    private val resultState: MutableState<*>,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the guarded send").invoke()
    }
}

/** Imports the file at [uri] through [handler]. */
class UriImportTask(
    private val handler: Function2<*, *, *>,
    private val context: Context,
    private val uri: Uri,
    private val state: MutableState<*>,
    private val onDone: Function0<*>,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the file import").invoke()
    }
}

/** The memory sheet's memories header ([kind] 2). */
class SectionHeaderContent(private val items: List<*>, private val kind: Int) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        NotInFirstCommit("the memory sheet's header").invoke(scope, composer, changed)
}

/** The memory sheet's fixed items. */
object MemorySheetContent {
    @JvmField val memoriesEmpty: np2 = NotInFirstCommit("the memory sheet's empty memories")
    @JvmField val scratchpadsEmpty: np2 = NotInFirstCommit("the memory sheet's empty scratchpads")
    @JvmField val bottomSpacer: np2 = NotInFirstCommit("the memory sheet's bottom spacer")
}

/** The memory sheet's rows ([kind] 1 a memory, 2 a scratchpad). */
class ItemRowContent(private val items: List<*>, private val haptics: ItemListState, private val action: Any?, private val kind: Int) : op2 {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        NotInFirstCommit("the memory sheet's rows").invoke(scope, composer, changed)
}

/** A section ([kind] 14 the memory sheet's scratchpads header, 15 a settings section). */
class SectionContent(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        NotInFirstCommit("the section ($kind)").invoke(scope, composer, changed)
}

/** The settings list's fixed first item. */
object SettingsContent {
    @JvmField val leadingItem: np2 = NotInFirstCommit("the settings list's first item")
}

/** The settings list's row of [panelState] ([kind] 26). */
class RowContent(private val panelState: FlagState<*>, private val controller: ActionData, private val kind: Int) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        NotInFirstCommit("the settings list's row").invoke(scope, composer, changed)
}
