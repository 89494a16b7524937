package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** The run a node executes in: the engine runs each executor with it. */
class WorkflowRunId(@JvmField val runId: String) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<WorkflowRunId>
}
