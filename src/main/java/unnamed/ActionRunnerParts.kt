package unnamed

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import top.meltador.taixu.core.tools.AgentProviderDefinition

// The jobs, hosts and models ActionRunner's cases use. The jobs' bodies and the classes of the
// screens that are not in the first commit fail when run (NotInFirstCommit).

/** A job a settings action launches on a view model's scope ([kind] picks which; not in the first commit). */
class SettingsJob(private val viewModel: Any?, private val id: String, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the settings job ($kind)").invoke()
    }
}

/** A view model's job on one item ([kind] 22 a skill's, 1 a theme's; not in the first commit). */
class ViewModelJob(private val viewModel: Any?, private val id: String, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the view model job ($kind)").invoke()
    }
}

/** A running session's job ([kind] 1; not in the first commit). */
class ControllerJob(private val kind: Int, private val completion: Any?, private val model: SessionControllerImpl) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the session's job").invoke()
    }
}

/** The voice controller's job ([kind] 0; not in the first commit). */
class StateJob(private val controller: ControllerState, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the voice job").invoke()
    }
}

/** A prompt sent to an agent ([kind] 0; not in the first commit). */
class PromptJob(private val host: PromptHost, private val agentName: String, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the agent prompt").invoke()
    }
}

/** The doctor's check ([kind] 6; not in the first commit). */
class DoctorJob(private val kind: Int, private val completion: Any?, private val doctor: DoctorRepair) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the doctor's check").invoke()
    }
}

/** A bottom sheet's expansion ([kind] 6; not in the first commit). */
class SheetJob(private val target: SheetHost, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the sheet's expansion").invoke()
    }
}

/** A theme repository action's flow ([kind] 15; not in the first commit). */
class RepositoryFlow(private val repository: Any?, private val action: String, private val params: String?, private val completion: Any?,
    private val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        NotInFirstCommit("the theme repository's action").invoke()
    }
}

/** A chat session's controller as the stop action reads it (its class is not in the first commit). */
interface SessionControllerImpl {
    fun isRunning(): Boolean
}

/** A project as its edit action reads it (its class is not in the first commit). */
interface ProjectEntry {
    val projectName: String
    val projectColor: Enum<*>
}

/** The voice controller's state (its class is not in the first commit). */
interface ControllerState

/** A lazy layout's item key support (not in the first commit). */
interface ScopedSource {
    val support: KeySupport
}

/** Resolves an item key against the current items (not in the first commit). */
interface KeySupport {
    fun resolve(key: Any?, items: Any?): Any?
}

/** The current items of a lazy layout. */
interface ItemProvider {
    fun items(): Any?
}

/** An entry whose item key the lazy layout looks up. */
interface TargetEntry {
    val info: TargetInfo
}

interface TargetInfo {
    val key: Any?
}

/** A view model that sends prompts to agents while not [busy] (its class is not in the first commit). */
abstract class PromptHost : ViewModel() {
    abstract val busy: FlagState<*>
}

/** A prompt to the agent [agentName]. */
interface PromptRequest {
    val agentName: String
}

/** The refine dialog's callbacks and the count it shows. */
data class CallbackBundle(val onResult: ResultCallback?, val onRefine: UnaryCallback?, val count: Int)

/** The theme view model (its class is not in the first commit). */
abstract class ThemeSwitchHost : ViewModel() {
    abstract val repository: Any?
}

/** The provider form's view model: the registry and the form fields (its class is not in the first commit). */
interface ProviderHost {
    val registry: ProviderRegistry
    val displayName: MutableValue<String>
    val baseUrl: MutableValue<String>
    val model: MutableValue<String>
    val probeResults: MutableValue<List<*>>
    val errorMessage: MutableValue<String?>
}

/** The providers known to the app, by id. */
interface ProviderRegistry {
    fun find(providerId: String): AgentProviderDefinition
}

/** A picker's option with its [value]. */
interface SelectionItem {
    val value: Any?
}

/** A list of items with its current [items]. */
interface ItemList {
    fun items(): List<*>

    // ServerStateTransition: the item at [index]
    fun get(index: Int): Any? = items()[index]
}

/** A text anchor in a document (not in the first commit). */
interface TextAnchor

/** A document its text segments are read from (not in the first commit). */
interface Document {
    val baseOffset: Int

    fun offsetOf(anchor: TextAnchor): Int

    fun moveTo(offset: Int)
}

/** The segments after an offset and a snapshot of a document's source (not in the first commit). */
interface SegmentSource {
    fun segmentsAfter(end: Int?): List<*>

    fun snapshot(): Any?
}

/** The text segments of a document from an offset (not in the first commit). */
object Segments {
    @JvmStatic
    fun collect(document: Document, anchor: TextAnchor?, from: Int, until: Int?): List<*> =
        NotInFirstCommit("the document's segments").invoke(document) as List<*>
}

/** A text segment from [start] to [end]. */
data class Segment(val start: Int, val label: Any?, val end: Int?)

/** The segments and the source snapshot they were read from. */
data class SegmentResult(val segments: List<*>, val snapshot: Any?)

/** The device's vendor, as the vendor settings action picks its intents by ordinal (its enum is not in the first commit). */
typealias DeviceVendor = Enum<*>

/** The settings a vendor settings action opens, by ordinal (its enum is not in the first commit). */
typealias SettingsTarget = Enum<*>

/** The intents that open a vendor's or the system's settings for the app. */
object SettingsIntents {
    /** The activity [className] of [packageName]. */
    @JvmStatic
    fun componentIntent(packageName: String, className: String): Intent = Intent().setComponent(ComponentName(packageName, className))

    /** The system's details page of [packageName]. */
    @JvmStatic
    fun appDetailsIntent(packageName: String): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
}
