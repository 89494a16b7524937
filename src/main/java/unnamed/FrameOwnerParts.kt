package unnamed

import kotlinx.coroutines.sync.Mutex

// Names that small first-commit files (batch leaf3) read but the first commit does not hold. A type
// named but not held is an interface of the members read (nothing in the build implements it yet); a
// body the first commit does not hold fails when it is run (NotInFirstCommit).

// DelayedFetch: the scroll node's stop lambda takes a Velocity.
typealias PackedVector = Velocity

// DelayedFetch: hands the velocity on to the node's target.
suspend fun dispatchVector(target: Any?, velocity: Velocity): Any? = notInFirstCommit("dispatchVector")

// ScopeCloseLambda: an owner closed under its lock.
interface LockedCloseable {
    var closed: Boolean
    val lock: Mutex
    fun close()
}

// PollingLoops: the monitor polled every 500 ms.
interface MonitorModel {
    val monitoring: androidx.compose.runtime.State<Any?>
    suspend fun refreshStatus()
    suspend fun refreshDetails()
}

// PollingLoops: the scroll scope, the list's state and its layout info.
interface ActionScope

interface IndexedListState {
    val infoState: androidx.compose.runtime.State<Any?>
}

interface IndexedListInfo {
    val density: Any?
}

// PollingLoops: scrolls the list to an item in steps.
class IndexedListScope(private val scope: ActionScope, private val list: IndexedListState, private val kind: Int) {
    suspend fun moveToIndex(index: Int, steps: Int, density: Any?): Any? = notInFirstCommit("IndexedListScope.moveToIndex")
}

// SuspendingFunctionContinuation: the collect its frame resumes.
object FlowCollector3 {
    @JvmStatic
    suspend fun collect(collector: Any?, value: Any?, caller: Any?): Any? = notInFirstCommit("FlowCollector3.collect")
}

// SuspendResumeContinuation: the owner whose run it resumes and the state it keeps.
interface SuspendOwner {
    suspend fun run(state: StateSnapshot?): Any?
}

interface StateSnapshot

// LockContinuation: the owner whose lock it resumes, its entry and its caller's frame.
interface LockOwner {
    suspend fun lock(entry: LockEntry?): Any?
}

interface LockEntry

interface ContinuationFrame : kotlin.coroutines.Continuation<Any?>

// ToolSerializerHolder: the tool's serializer (its class is not in the first commit).
object ToolSerializer : kotlinx.serialization.KSerializer<Any?> {
    override val descriptor get() = notInFirstCommit("ToolSerializer")
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Any?) = notInFirstCommit("ToolSerializer")
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Any? = notInFirstCommit("ToolSerializer")
}

// ViewStateHandler: the page whose sheet it hides and shows.
interface PageSource {
    val swipeState: SwipeSheetState
}

// ViewStateHandler: the sheet's state (Material3's SheetState; not served for this host).
interface SwipeSheetState {
    val currentValue: androidx.compose.runtime.State<androidx.compose.material3.SheetValue>
    fun confirmValueChange(value: androidx.compose.material3.SheetValue): Boolean
    suspend fun hide()
    suspend fun show()
}

// SubagentLauncher: the role dialog's save callback (name, title, instruction, model, note, params).
interface SixArgCallback : (Any?, Any?, Any?, Any?, Any?, java.io.Serializable?) -> Any?

// SubagentLauncher: saves the role; its body is not in the first commit.
class SaveSubagentTask(
    private val id: String,
    private val title: String,
    private val prompt: String,
    private val model: String,
    private val note: String?,
    private val existing: top.meltador.taixu.core.model.AgentSubagent?,
    private val owner: ChatViewModel,
    private val params: String?,
    private val completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        notInFirstCommit("SaveSubagentTask")
    }
}

// DragGestureSuspendLambda: the slop callback (its lambda class's kind 1); its body is not in the first commit.
class DragDeltaCallback(private val onEvent: (Float, Float) -> Unit, private val kind: Int, private val flags: Byte) : mp2 {
    override fun invoke(change: Any?, overSlop: Any?): Any? = notInFirstCommit("DragDeltaCallback kind $kind")
}

// NavigationDestinationAction: opens [second] from [first] on the back stack (NavGraphBuilderUtils.addDestinationLink under
// another name).
object SettingsNavigation {
    @JvmStatic
    fun navigate(state: SettingsState, onNavigate: androidx.compose.runtime.MutableState<*>, first: Any, second: Any): Unit =
        NavGraphBuilderUtils.navigate(state, onNavigate, first, second)
}

// SseReader: the MCP SSE client it reads the event stream for (its class is not in the first commit).
interface SseConnectionManager {
    val completion: kotlinx.coroutines.CompletableDeferred<Any?>
    val connection: SseConnection
    var failed: Boolean
    val pending: MutableMap<Long, kotlinx.coroutines.CompletableDeferred<kotlinx.serialization.json.JsonObject>>
    fun dispatch(event: String, data: List<String>)
}

// SseReader: opens the event stream's HTTP response.
interface SseConnection {
    fun open(): SseResponse
}

// AgentWorkflowLauncher: the provider page's list items (lazy item content); their bodies are not in the first commit.
class MapperLauncher(vararg captured: Any?) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = notInFirstCommit("the provider page's header item")
}

class WrapperLauncher(vararg captured: Any?) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = notInFirstCommit("the provider page's timer item")
}

class ListLauncher(vararg captured: Any?) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = notInFirstCommit("the provider page's list item")
}

class NameLauncher(vararg captured: Any?) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = notInFirstCommit("the provider page's name item")
}

class CoLauncher(vararg captured: Any?) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = notInFirstCommit("the provider page's rate item")
}

class ConnectionStatusContent(vararg captured: Any?) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = notInFirstCommit("the provider page's connection status item")
}

class EoLauncher(vararg captured: Any?) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = notInFirstCommit("the provider page's last item")
}
