package unnamed

import android.content.Context
import androidx.compose.ui.graphics.Canvas
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import top.meltador.taixu.core.model.EnvironmentVariable

// The coroutines, resolvers and models ChatFunctionReference's kinds use. Their bodies are not in
// the first commit: run, they fail (NotInFirstCommit).

/** A view model's switch set to [enabled] ([kind] 0; not in the first commit). */
class ToggleCoroutine(private val target: CoroutineHost, private val enabled: Boolean, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the switch's save").invoke()
    }
}

/** A settings flag saved through the view model ([kind] picks which; not in the first commit). */
class FlagCoroutine(private val target: ChatViewModel, private val enabled: Boolean, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the settings flag's save ($kind)").invoke()
    }
}

/** Reloads the session [holder] names ([kind] 11; not in the first commit). */
class ReloadBlock(private val target: ChatViewModel, private val holder: SessionIdHolder, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the session's reload").invoke()
    }
}

/** Kind 3 (the model picker's openProviderModelPicker and discoverProviderModels): the models of the profile [text] are asked of its provider. */
class InputUpdateCoroutine(private val target: ChatViewModel2, private val text: String, @Suppress("UNUSED_PARAMETER") kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = target.discoverProviderModels(text)
}

/** Opens a new chat session titled [title] ([kind] 4): ChatTextTask, built without its completion. */
class NewSessionTask(target: ChatViewModel2, title: String, first: String, second: String, kind: Int) : suspend (CoroutineScope) -> Unit {
    private val task = ChatTextTask(target, title, first, second, null, kind)

    override suspend fun invoke(scope: CoroutineScope) = task.invoke(scope)
}

/** Syncs the repository's draft [value] (not in the first commit). */
class RepositorySyncCoroutine(private val completion: Any?, private val repository: ChatRepository2, private val value: String,
    private val callback: TrimToToolCallContinuation) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the draft's sync").invoke()
    }
}

/** What runs after the draft [value] is synced with [text] (not in the first commit). */
class TrimToToolCallContinuation(private val repository: ChatRepository2, private val value: String, private val text: String)

/**
 * Saves the environment variable editor's fields for [variable] (a new one when null) in the settings, through the view
 * model whose list its delete works on, and closes the editor.
 */
class EnvironmentSaveTask(
    private val target: ChatViewModel,
    private val variable: EnvironmentVariable?,
    private val name: String,
    private val value: String,
    private val description: String,
    private val showEditor: cs4<*>?,
    private val editingName: cs4<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = System.currentTimeMillis()
        val saved = EnvironmentVariable(variable?.createdAt ?: now, variable?.id ?: java.util.UUID.randomUUID().toString(), name, value, description)
        target.saveVariable(saved, variable?.name)
        @Suppress("UNCHECKED_CAST")
        (showEditor as cs4<Any?>?)?.value = false
        @Suppress("UNCHECKED_CAST")
        (editingName as cs4<Any?>?)?.value = null
    }
}

/** A session id holder (its class is not in the first commit). */
interface SessionIdHolder

/** Something that paints itself on a canvas. */
interface PaintTarget {
    fun paint(canvas: Canvas)
}

/** A text input's state: its [text]. */
interface InputState {
    val text: MutableStateFlow<String>
}

/** Parses a typed text (not in the first commit). */
object TextParser {
    @JvmStatic
    fun parse(text: String): Any? = NotInFirstCommit("the text's parser").invoke(text)
}

/** An attachment of the chat input, by [id]. */
interface ItemRef {
    val id: String
}

/** Resolves an action's key and its outcome (not in the first commit). */
interface ActionResolver {
    val config: ResolverConfig

    companion object {
        @JvmStatic
        fun resolveKey(action: Any?): String? = NotInFirstCommit("the action's key").invoke(action) as String?
    }
}

/** The resolver's configuration: the lookup of an action's outcome. */
interface ResolverConfig {
    val source: Any?
}

/** Looks an action's outcome up by its key. */
interface LookupFunction : ip2

/** Whether an action only reads or may change things. */
enum class AccessMode { READ_ONLY, MUTABLE }

/** The action keys that only read and those that change things (not in the first commit). */
object ActionSets {
    val READ_ONLY: Set<String> get() = NotInFirstCommit("the read-only action keys").invoke() as Set<String>
    val MUTABLE: Set<String> get() = NotInFirstCommit("the changing action keys").invoke() as Set<String>
}

/** An action's outcome. */
interface ActionOutcome {
    fun isHandled(): Boolean

    companion object {
        /** The outcome that asks for nothing (not in the first commit). */
        @JvmStatic
        val IGNORE: ActionOutcome get() = NotInFirstCommit("the ignored outcome").invoke() as ActionOutcome
    }
}

/** A request for [mode] access, already [handled] or not. */
data class AccessRequest(val mode: AccessMode, val handled: Boolean)
