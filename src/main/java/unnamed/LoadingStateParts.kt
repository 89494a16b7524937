package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import top.meltador.taixu.core.datastore.SettingsStore

// The names LoadingStateAction and ObserveStateCollector read. Nothing in the first commit builds
// LoadingStateAction, and only it builds ObserveStateCollector, so the settings view model's sources
// below (and the blocks whose bodies the first commit does not hold) are not in the first commit.

/** LoadingStateAction's kind 23 task of the settings view model (imported there as CoroutineTask). */
class HubTaskCoroutine(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, private val viewModel: ChatViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = notInFirstCommit("the settings view model's task (kind $kind)")
}

val ChatViewModel.pendingResult: MutableStateFlow<Any?> get() = notInFirstCommit("the settings view model's pending result")

fun ChatViewModel.reload(): Unit = notInFirstCommit("the settings view model's reload")

interface SubagentSource {
    suspend fun syncSubagents()
}

interface RefreshSource {
    suspend fun refresh()
}

interface QueueSource {
    suspend fun restore()

    suspend fun process()
}

interface ObservedSource {
    suspend fun observe()
}

interface LoadedSource {
    suspend fun load()
}

interface RelaySource {
    val statusFlow: Flow<Any?>
    val configFlow: Flow<Any?>
}

val CoroutineScopeHolder.subagentSource: SubagentSource get() = notInFirstCommit("the settings view model's subagent source")
val CoroutineScopeHolder.catalogSource: RefreshSource get() = notInFirstCommit("the settings view model's catalog")
val CoroutineScopeHolder.registrySource: RefreshSource get() = notInFirstCommit("the settings view model's registry")
val CoroutineScopeHolder.taskQueue: QueueSource get() = notInFirstCommit("the settings view model's task queue")
val CoroutineScopeHolder.cacheService: Any? get() = notInFirstCommit("the settings view model's cache service")
val CoroutineScopeHolder.relay: RelaySource get() = notInFirstCommit("the settings view model's relay")
val CoroutineScopeHolder.syncSource: ObservedSource get() = notInFirstCommit("the settings view model's sync source")
val CoroutineScopeHolder.settingsStore: LoadedSource get() = notInFirstCommit("the settings view model's settings load")

/** The runtime's name beside its progress (ObserveStateCollector's selectors 1 and 2). */
val CacheManager.scanningProgressFlow: Flow<Any?> get() = notInFirstCommit("the cache's scanning progress")

/** Selector 2's transform of the scan, the relay's status and its config. */
class ScanStateTransform(private val viewModel: CoroutineScopeHolder, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(scan: Any?, status: Any?, config: Any?): Any? = notInFirstCommit("the scan state's transform")
}

/** Selector 2's action on each scan state (imported there as StateUpdateAction). */
class ScanStateAction(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, private val viewModel: CoroutineScopeHolder) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?): Unit = notInFirstCommit("the scan state's action (kind $kind)")
}

/** combine with an R8 suspend lambda of two arguments (a raw Function3) as its transform. */
@Suppress("UNCHECKED_CAST")
fun <T1, T2> combine(flow: Flow<T1>, flow2: Flow<T2>, transform: np2): Flow<Any?> =
    kotlinx.coroutines.flow.combine(flow, flow2, transform as suspend (T1, T2) -> Any?)
