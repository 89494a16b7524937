package unnamed

import androidx.lifecycle.ViewModel
import java.nio.ByteBuffer
import java.nio.channels.Channel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import top.meltador.taixu.service.AgentForegroundService

// The names AdbTaskCoroutine's kinds read. A lambda or block whose body the first commit does not
// hold fails when it is run (NotInFirstCommit).

/** Kind 1: a chat status and its status text side by side (combine's transform, kind 1: a Pair). */
class FlowCombiner(private val arity: Int, private val completion: Any?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? =
        if (kind == 1) Pair(first, second) else notInFirstCommit("the combined flow's transform (kind $kind)")
}

/**
 * Kind 1: the chat's run states (each session's status and its status text) handed to the agent's
 * service: a session counts as running until its status is gone or IDLE.
 */
class HarnessStateCollector(private val service: AgentForegroundService, private val completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val (statuses, texts) = value as Pair<*, *>
        val running = (statuses as Map<*, *>).filterValues { it != TaskStatus.IDLE }.keys.map { it as String }.toSet()
        @Suppress("UNCHECKED_CAST")
        service.onRunStates(running, texts as Map<String, String>)
    }
}

/** Kind 2: the installed apps' page. */
class AppListViewModel(@JvmField val appSource: ProfileSyncer) : ViewModel() {
    val syncing = MutableStateFlow(false)
    val syncMessage = MutableStateFlow<String?>(null)
    val syncFailed = MutableStateFlow(false)
}

/** What a sync of the installed apps found: all of them, the user's and the system's. */
class AppSyncSummary(@JvmField val total: Int, @JvmField val userCount: Int, @JvmField val systemCount: Int)

/** Kinds 3 and 22: the snapshot reads snapshotFlow follows; their bodies are not in the first commit. */
class SnapshotReader(private val kind: Int, private val host: Any?) : xo2 {
    override fun invoke(): Any? = notInFirstCommit("the snapshot read (kind $kind)")
}

class CountedSnapshotReader(private val kind: Int, private val host: Any?, private val counter: pv5) : xo2 {
    override fun invoke(): Any? = notInFirstCommit("the counted snapshot read (kind $kind)")
}

/** Kind 22: the owner of the counted snapshot read. */
interface SnapshotHost

/** Kind 22: what a counted read's change runs (collectLatest's action). */
fun ActionCallback(host: SnapshotHost, completion: Any?): suspend (Any?) -> Unit =
    { _ -> notInFirstCommit("the snapshot host's action") }

/** Kinds 3, 6 and 12: collectors whose bodies are not in the first commit. */
class ValueCollector(private val kind: Int, private val owner: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        notInFirstCommit("the value collector (kind $kind)")
    }
}

/** Kind 6: the command executor's repair steps as a flow; its body is not in the first commit. */
class CommandFlowBlock(private val executor: CommandExecutor, private val completion: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        notInFirstCommit("the command executor's repair flow")
    }
}

/** Kind 8: the runtime's state and its selected distro side by side (kind 0: a Pair). */
class StateCombiner(private val arity: Int, private val completion: Any?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? =
        if (kind == 0) Pair(first, second) else notInFirstCommit("the state combiner (kind $kind)")
}

class RuntimeStateCollector(private val manager: SystemManager, private val completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        notInFirstCommit("the system manager's runtime state collector")
    }
}

/** Kind 15: the animated value's channel forwarded to its animations (forwardChannel). */
class AnimationChannel(
    @JvmField val channel: kotlinx.coroutines.channels.Channel<Any?>,
    @JvmField val holder: AnimatableHolder<Any?, *>,
    @JvmField val onStart: androidx.compose.runtime.MutableState<MotionSpec>,
    @JvmField val onEnd: androidx.compose.runtime.MutableState<((Any?) -> Unit)?>,
)

class ChannelForwardingSuspendLambda(private val events: AnimationChannel, private val completion: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        scope.forwardChannel(events.channel, events.holder, events.onStart, events.onEnd)
        return Unit
    }
}

/** Kind 16: a shell command's outcome. */
class ExecResult(@JvmField val success: Boolean, @JvmField val exitCode: Int, @JvmField val stdout: String, @JvmField val stderr: String) {
    /** What the command wrote to stderr, as a failure's message. */
    val errorMessage: String get() = stderr.trim()
}

/** Kind 17: a blocking wait on [process] (kind 1: its exit code), interrupted when the coroutine is cancelled. */
class TaskStateRunner(private val process: Process, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 1) process.waitFor() else notInFirstCommit("the task state runner (kind $kind)")
}

/** Kind 18: a sync task; its body is not in the first commit. */
interface SyncTask2 {
    suspend fun runSync()
}

/** Kind 23: a scoped task's holder and block; their bodies are not in the first commit. */
interface ScopedTaskHost

class ScopedTaskBlock(private val kind: Int, private val completion: Any?, private val host: ScopedTaskHost) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = notInFirstCommit("the scoped task (kind $kind)")
}

/** Kind 27: a buffer to hand to a channel within a time limit. */
class ByteBufferHolder(@JvmField val channel: TransferChannel, @JvmField val buffer: ByteBuffer)

interface TransferChannel : Channel {
    fun transfer(buffer: ByteBuffer, timeout: Long, unit: TimeUnit)
}

/** Kind 28: the tool service's status, applied on the main thread; its body is not in the first commit. */
class ServiceBlock(
    private val controller: ToolServiceController,
    private val value: String,
    private val active: Boolean,
    private val status: String,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = notInFirstCommit("the tool service's status update")
}
