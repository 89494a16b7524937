package unnamed

import androidx.lifecycle.ViewModel
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import top.meltador.taixu.core.model.StorageMountBinding
import kotlinx.coroutines.withContext

// The models the screens hand to ActionDispatcher and the jobs it launches on their view models.

/** An option a picker offers (a terminal target, a setting's choice): [value] is what choosing it sets. */
interface OptionItem {
    val value: Any?
}

/** An option of a single-choice dialog, set as the chosen value as it is. */
interface OptionChoice

/** A row of a list that is acted on by its [id]. */
interface ListItem {
    val id: String
}

/** An entry of a picker that is chosen by its [key]. */
interface SelectableEntry {
    val key: String
}

/** An action a template offers; [id] is stored as the template's "action". */
interface TemplateAction {
    val id: String

    // What a picker shows for it; null shows the target it is picked for
    val title: String?
}

/** The state of a keyed operation while it runs. */
data class OperationRunning(val key: String)

/** The install form: the option chosen in it, if any. */
data class InstallState(val selection: String? = null)

/** What a view model does for ActionDispatcher's keyed operation (HolderItemCoroutine kind 0). */
interface KeyedOperations {
    suspend fun run(key: String)
}

/** What a view model does for ActionDispatcher's environment variable rows (HolderEntryCoroutine kind 0). */
interface EnvironmentVariables {
    suspend fun deleteVariable(name: String)
}

/**
 * The sandbox's folder mounts (`storage_mount_bindings`, [mounts] in the first commit's model): added from the page's
 * form (its drafts [name], [hostPath], [guestPath]), switched on or off, deleted. The enabled ones are bound into the
 * distro when it starts ([bindings]).
 */
class StorageMountViewModel(private val db: RoomDatabase) : ViewModel(), CoroutineScopeHolder {
    @JvmField val mounts: StateFlow<List<StorageMountBinding>> = flow<Any?> {
        QueryFlow(db, arrayOf("storage_mount_bindings"), { readMounts(it) }).collect(CaseFlowCollector(this, 14))
    }.map {
        @Suppress("UNCHECKED_CAST")
        it as List<StorageMountBinding>
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    @JvmField val name = MutableStateFlow("")
    @JvmField val hostPath = MutableStateFlow("")
    @JvmField val guestPath = MutableStateFlow("")

    /** Whether [path] is already some mount's guest path. */
    fun guestInUse(path: String): Boolean = mounts.value.any { it.guestPath == path.trimEnd('/') }

    /** Adds the drafted mount, enabled, and clears the drafts; a guest path must start with / and be unused. */
    fun add() {
        val guest = guestPath.value.trim().trimEnd('/')
        val host = hostPath.value.trim()
        if (host.isEmpty() || !guest.startsWith("/") || guestInUse(guest)) return
        val label = name.value.trim().ifEmpty { guest.substringAfterLast('/') }
        viewModelScope.launch(Dispatchers.IO) {
            write("INSERT INTO `storage_mount_bindings` (`id`, `name`, `hostPath`, `guestPath`, `enabled`, `isSystemDefault`) VALUES (?, ?, ?, ?, 1, 0)",
                UUID.randomUUID().toString(), label, host, guest)
        }
        name.value = ""
        hostPath.value = ""
        guestPath.value = ""
    }

    fun setEnabled(id: String, enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            write("UPDATE `storage_mount_bindings` SET `enabled` = ? WHERE `id` = ?", if (enabled) "1" else "0", id)
        }
    }

    fun delete(id: String) = write("DELETE FROM `storage_mount_bindings` WHERE `id` = ?", id)

    private fun write(sql: String, vararg args: String) {
        db.perform(false, true, { connection ->
            val statement = (connection as SQLiteConnection).prepare(sql)
            try {
                args.forEachIndexed { i, value -> statement.bindText(i + 1, value) }
                statement.step()
            } finally {
                statement.close()
            }
        })
    }

    companion object {
        fun readMounts(connection: Any?): List<MountBindingData> {
            val statement = (connection as SQLiteConnection).prepare(
                "SELECT `id`, `name`, `hostPath`, `guestPath`, `enabled`, `isSystemDefault` FROM `storage_mount_bindings` ORDER BY `isSystemDefault` DESC, `rowid`",
            )
            try {
                val rows = ArrayList<MountBindingData>()
                while (statement.step()) {
                    rows.add(MountBindingData(statement.getText(0), statement.getText(1), statement.getText(2), statement.getText(3),
                        statement.getLong(4) != 0L, statement.getLong(5) != 0L))
                }
                return rows
            } finally {
                statement.close()
            }
        }

        /** The enabled mounts of [db] as PRoot binds ("host:guest"). */
        fun bindings(db: RoomDatabase): List<String> =
            @Suppress("UNCHECKED_CAST")
            (db.perform(true, false, { readMounts(it) }) as List<MountBindingData>).filter { it.enabled }.map { it.hostPath + ":" + it.guestPath }
    }
}

/** A view model's job on one keyed item: [kind] 0 runs the operation [key], 3 deletes the quick phrase [key], 6 the folder mount [key]. */
class HolderItemCoroutine(
    private val holder: CoroutineScopeHolder,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> (holder as QuickPhraseViewModel).delete(key)
            6 -> withContext(Dispatchers.IO) { (holder as StorageMountViewModel).delete(key) }
            else -> (holder as KeyedOperations).run(key)
        }
    }
}

/** Kind 0: deletes the environment variable [name]. */
class HolderEntryCoroutine(
    private val holder: CoroutineScopeHolder,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (holder as EnvironmentVariables).deleteVariable(name)
    }
}

/** What a document page shows: the [current] document, and whether the list must be read again first. */
data class DocumentState(val needsRefresh: Boolean, val current: Any?)

/** A page of documents, the files of [dir]: their names in [state], a document's text by its name. */
class DocumentController(private val dir: File) {
    val state = MutableStateFlow(DocumentState(true, null))

    /** The text of the document [name], or null when there is none. */
    fun resolve(name: String): String? = File(dir, name).takeIf { it.isFile }?.readText()

    /** Reads the list of documents again. */
    fun refresh() {
        state.value = DocumentState(false, dir.list()?.sorted().orEmpty())
    }
}

/** The signing keys' list: deleting one ([busy] meanwhile) and the message it ends with. */
class KeyListViewModel(val store: SignatureStore) : ViewModel() {
    val busy = MutableStateFlow(false)
    val message = MutableStateFlow<String?>(null)

    fun delete(entry: KeyEntry) {
        busy.value = true
        try {
            message.value = store.delete(entry.id).errorOrNull()?.message ?: ("已删除签名：" + entry.name)
        } finally {
            busy.value = false
        }
    }
}

/** Jobs ActionDispatcher launches on a view model: kind 5 deletes a build script (WorkflowHudLoop's kind 5), 7 a signing key. */
class ViewModelTaskCoroutine(
    private val viewModel: ViewModel,
    private val item: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> WorkflowHudLoop(viewModel, item, 5).invoke(scope)
            else -> (viewModel as KeyListViewModel).delete(item as KeyEntry)
        }
    }
}

/** Kind 23: adds a new build script for the project kind [host] to the build settings, then runs [onDone]. */
class WorkspaceCoroutine(
    private val host: WorkspaceHost,
    private val selection: SelectionState,
    private val onDone: Callback,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = System.currentTimeMillis()
        val script = Preset(UUID.randomUUID().toString(), host.name, "", host.name.lowercase(), "", false, now, now)
        val dao = (selection as ConfigViewModel).presetRepository.dao
        withContext(Dispatchers.IO) { m31.K(DaoBlock(27, dao, script), dao.database, false, true) }
        onDone.invoke()
    }
}

/** The kinds of project a workspace is built for. */
enum class WorkspaceHost { ANDROID, FLUTTER }

/** The build settings page's view model as the workspace screens name it ([ConfigViewModel] is one). */
abstract class SelectionState : ViewModel()

/** A build script as the workflow screens name it ([Preset] is one). */
interface WorkflowEvent

/** The workflow screen's dialog: the request it shows ([requestState]) and the one waiting for it. */
interface DialogController {
    var pendingRequest: Any?
    val requestState: MutableStateFlow<Any?>
}

/** The open browser sessions by their token's id. */
class BrowserSessionRegistry {
    val sessions = ConcurrentHashMap<String, Any>()
}

/** An entry of a palette that stands for its [type] (a workflow node type). */
interface NodeDescriptor {
    val type: Any?
}

/** An option of an option selector. */
interface SelectionOption

/** A selector of options: the chosen one ([selected], kept in [state]) and the popup listing them while open. */
class OptionSelector(val state: MutableStateFlow<Any?>) {
    val selected: Any? get() = state.value
    var popup: Popup? = null

    /** The options shown over the screen; [owner] closes it. */
    class Popup(val owner: Owner?)

    fun interface Owner {
        fun dismiss(popup: Popup, result: Any?)
    }
}

/** Kind 17: a selector's state becomes [option]. */
class OptionUpdate(private val kind: Int, private val option: Any?) : (Any?) -> Any? {
    override fun invoke(old: Any?): Any? = option
}
