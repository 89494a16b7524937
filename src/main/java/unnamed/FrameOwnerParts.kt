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
