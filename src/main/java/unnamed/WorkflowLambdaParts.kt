package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

// The names WorkflowLambda's variants 0 and 3 read: types the first commit names but does not hold,
// as interfaces of the members read (nothing in the build implements them yet), and a block whose body
// the first commit does not hold (it fails when it is run).

// Variant 0: what the chat's view model (WorkflowRunner) stores a configuration with; not in the first commit
val WorkflowRunner.configGate: RunnerConfigGate get() = notInFirstCommit("the chat's configuration gate")
val WorkflowRunner.resourceCache: RunnerResourceCache get() = notInFirstCommit("the chat's resource cache")
val WorkflowRunner.counter: MutableStateFlow<Int> get() = notInFirstCommit("the chat's configuration counter")

interface RunnerConfigGate {
    suspend fun update(target: String, output: String, node: String)
}

interface RunnerResourceCache {
    suspend fun store(node: String, target: String)
}

/** Variant 3: what the concurrent load fills. */
interface TaskMemorySaver

class ConcurrentLoadBlock(
    private val owner: TaskMemorySaver,
    private val loading: androidx.compose.runtime.MutableState<Boolean>,
    private val first: TaskMemorySaver,
    private val second: TaskMemorySaver,
    private val third: TaskMemorySaver,
    private val fourth: TaskMemorySaver,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = notInFirstCommit("the concurrent load")
}
