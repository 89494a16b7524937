package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The classes WorkflowHudLoop's kinds act on.

/** The workflows' working folders under [root] (WorkflowHudLoop kind 2 builds one). */
class WorkflowWorkspaces(val root: File) {
    fun buildWorkspace(workflowId: String): File = File(root, workflowId).apply { mkdirs() }
}

/** The owner of a workflow's workspace and of the frames a stdio server sent last. */
class NoEntry(val repository: WorkflowWorkspaces) {
    val frames = MutableStateFlow<Any?>(null)
}

/**
 * A stdio server's frames as they arrive; also the collector SwitchedFlow hands a [FrameFlow]'s
 * frames to ([kind] 8, over the message repository), whose body is not in the first commit.
 */
class StdioFrameCollector(val flow: StateFlow<*>?, val kind: Int, val downstream: FlowCollector<Any?>?, val owner: Any?) : FlowCollector<Any?> {
    constructor(flow: StateFlow<*>) : this(flow, -1, null, null)

    constructor(kind: Int, downstream: FlowCollector<Any?>, owner: Any?) : this(null, kind, downstream, owner)

    override suspend fun emit(value: Any?) {
        NotInFirstCommit("StdioFrameCollector kind $kind").invoke(value)
    }
}

/** The frame flow SwitchedFlow collects for a mode outside 0..27 (the first commit holds no such flow). */
interface FrameFlow : kotlinx.coroutines.flow.Flow<Any?>

/** Kind 16: each frame of [collector] becomes [owner]'s latest frame. */
fun StateCollector(kind: Int, owner: NoEntry, collector: StdioFrameCollector): FlowCollector<Any?> =
    FlowCollector { frame -> owner.frames.value = frame }

/** A build script (table build_scripts); [builtin] scripts come with the app. */
data class Preset(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val projectType: String,
    @JvmField val content: String,
    val builtin: Boolean,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
) : WorkflowEvent {
    // The names WorkflowHudLoop reads the columns under
    val detail get() = projectType
    val note get() = content

    // ValueMapFunction's name for the flag
    @JvmField val isBuiltin: Boolean = builtin
}

/** The build scripts' table. */
class PresetDao(val database: RoomDatabase)

class PresetRepository(val dao: PresetDao)

/** Kind 27: inserts (or replaces) the build script [preset]. */
class DaoBlock(val kind: Int, val dao: PresetDao, val preset: Preset) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        (connection as Database).database.execSQL(
            "INSERT OR REPLACE INTO `build_scripts` (`id`,`name`,`description`,`projectType`,`content`,`isBuiltin`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)",
            arrayOf<Any>(preset.id, preset.name, preset.description, preset.projectType, preset.content, if (preset.builtin) 1 else 0, preset.createdAt, preset.updatedAt),
        )
        return kotlin.Unit
    }
}

/** Kind 5: deletes the build script [id]. */
class DaoSuspendBlock(val dao: PresetDao, val id: String, val completion: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        (connection as Database).database.execSQL("DELETE FROM `build_scripts` WHERE `id` = ?", arrayOf(id))
        return kotlin.Unit
    }
}

/** The values of the settings form, in the order of its fields. */
data class SettingsForm(
    val first: String, val second: String, val third: String, val fourth: String, val fifth: String, val sixth: String,
    val seventh: String, val eighth: String, val ninth: String, val tenth: String, val eleventh: String,
)

/** The settings form's store: one preference per field. */
class ConfigStore(context: Context) {
    private val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
    val firstKey = "first"
    val secondKey = "second"
    val thirdKey = "third"
    val fourthKey = "fourth"
    val fifthKey = "fifth"
    val sixthKey = "sixth"
    val seventhKey = "seventh"
    val eighthKey = "eighth"
    val ninthKey = "ninth"
    val tenthKey = "tenth"
    val eleventhKey = "eleventh"

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).commit()
    }

    fun getString(key: String): String? = prefs.getString(key, null)

    // The selection kept per platform (TaskContinuation kind 13: ANDROID the primary, FLUTTER the secondary)
    val primarySigningKey = "android_selection"
    val secondarySigningKey = "flutter_selection"
}

class SettingsRepository(val store: ConfigStore) {
    /** TaskContinuation's name for [store]. */
    val dataStore: ConfigStore get() = store
}

/** The build settings page: its build scripts and its settings form. */
class ConfigViewModel(val presetRepository: PresetRepository, val settingsRepository: SettingsRepository) : SelectionState() {
    val formState = MutableStateFlow<Any?>(null)

    /** TaskContinuation's name for [settingsRepository]. */
    val signingRepository: SettingsRepository get() = settingsRepository

    /** Reads the settings form again from its store. */
    fun refresh() {
        val store = settingsRepository.store
        val keys = listOf(store.firstKey, store.secondKey, store.thirdKey, store.fourthKey, store.fifthKey, store.sixthKey,
            store.seventhKey, store.eighthKey, store.ninthKey, store.tenthKey, store.eleventhKey)
        val v = keys.map { store.getString(it) ?: "" }
        formState.value = SettingsForm(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10])
    }
}

/** A signing key. */
data class SignatureItem(val id: String, val name: String)

/** The signing keys: one keystore file per id in [dir]. */
class SignatureStore(val dir: File) {
    fun delete(id: String): OperationResult =
        if (File(dir, "$id.jks").delete()) OperationSuccess(kotlin.Unit)
        else OperationFailure(OperationError(ErrorKind.IO, "签名不存在或已删除", null))
}

/** Kind 14: deletes the signing key [id]. */
class BackgroundTask(val repository: SignatureStore, val id: String, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.delete(id)
}

// WorkflowHudLoop's names for the app's Outcome
typealias OperationError = ErrorInfo
typealias OperationResult = Outcome
typealias OperationSuccess = SuccessOutcome
typealias OperationFailure = FailureResult

fun Outcome.errorOrNull(): ErrorInfo? = (this as? FailureResult)?.error
