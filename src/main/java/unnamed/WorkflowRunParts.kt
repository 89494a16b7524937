package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.core.model.workflow.WorkflowRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState

// The names the workflow start body (MultiActionLambda's last case) reads.

/** The engine's cancel of a run (ActionDispatcher's UI action 16) and its decide call for a node's approval (WorkflowUiLambda kind 19). */
typealias CancelRunAction = ActionDispatcher
typealias EngineRunAction = WorkflowUiLambda

/** Where a run's HUD entry stands. */
enum class ProgressPhase { THINKING, RUNNING, WAITING_APPROVAL, SUCCESS, FAILED, CANCELLED }

/** What the HUD shows of an entry: [hidden] once it has ended, unless it is still to be [visible]. */
interface HudState {
    val hidden: Boolean
    val visible: Boolean
}

/**
 * The HUD's entry of a workflow run: the run, the workflow's name, the node in progress, the phase, a
 * message and its detail; [running] until the run ends. The HUD's loop reads it as a [KeyEntry] (its id
 * and running).
 */
class WorkflowHudInfo(
    @JvmField val runId: String,
    workflowName: String,
    @JvmField val nodeName: String,
    @JvmField val phase: ProgressPhase,
    @JvmField val message: String,
    @JvmField val detail: String,
    running: Boolean,
    override val visible: Boolean,
) : KeyEntry(runId, workflowName, "", "", "", "", 0, "", 0L, running), HudState {
    override val hidden: Boolean get() = !running

    fun update(nodeName: String = this.nodeName, phase: ProgressPhase = this.phase, message: String = this.message, detail: String = this.detail, running: Boolean = this.running) =
        WorkflowHudInfo(runId, name, nodeName, phase, message, detail, running, visible)

    override fun equals(other: Any?): Boolean =
        other is WorkflowHudInfo && other.runId == runId && other.name == name && other.nodeName == nodeName && other.phase == phase &&
            other.message == message && other.detail == detail && other.running == running && other.visible == visible

    override fun hashCode(): Int = listOf(runId, name, nodeName, phase, message, detail, running, visible).hashCode()
}

/** The start body's run: the engine runs the definition with the variables in the target workspace, into [runtime]. */
class RunWorkflowCoroutine(
    private val engine: AppInitializer,
    private val runId: String,
    private val definition: WorkflowDefinition,
    private val variables: Map<*, *>,
    private val target: String,
    private val runtime: MutableStateFlow<WorkflowRuntimeState>,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        engine.run(runId, definition, variables as Map<String, String>, target, runtime)
    }
}

/**
 * Kind 11: once the run's job is over, a run that never reached an end (cancelled before it began)
 * ends as cancelled, or failed with the error that stopped it.
 */
class RunCompletionHandler(
    private val engine: AppInitializer,
    private val runId: String,
    private val runtime: MutableStateFlow<WorkflowRuntimeState>,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        engine.registry.remove(runId, runtime)
        runtime.update { state ->
            if (state.status in WorkflowViewModel.finishedStatuses) {
                state
            } else if (cause == null || cause is CancellationException) {
                state.copy(status = WorkflowRunStatus.CANCELLED, finishedAt = System.currentTimeMillis(), error = "工作流已取消")
            } else {
                state.copy(status = WorkflowRunStatus.FAILED, finishedAt = System.currentTimeMillis(), error = cause.message ?: cause.javaClass.simpleName)
            }
        }
    }
}

/** The HUD's stop (kind 19): cancels the run of [handle]. */
class HudStopAction(private val kind: Int, private val handle: WorkflowRunHandle) : xo2 {
    override fun invoke(): Any? {
        handle.cancel.invoke()
        return Unit
    }
}

/** The start body's observers of a run: TaskContinuation kind 11 (its end, saved to the history) and kind 12 (its states). */
fun WorkflowRunObserver(execution: WorkflowRunHandle, viewModel: WorkflowViewModel, completion: Any?, kind: Int): TaskContinuation =
    TaskContinuation(execution, viewModel, kind)

fun WorkflowRunObserver(execution: WorkflowRunHandle, viewModel: WorkflowViewModel, definition: WorkflowDefinition, completion: Any?, kind: Int): TaskContinuation =
    TaskContinuation(execution, viewModel, definition, kind)

/** A row of workflow_execution_logs as CaseFlowCollector kind 17 reads it: [f] the run's final state as JSON. */
class WorkflowStateData(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: Long,
    @JvmField val d: Long?,
    @JvmField val e: String,
    @JvmField val f: String,
)
