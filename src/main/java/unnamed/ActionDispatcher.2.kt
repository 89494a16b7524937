package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import top.meltador.taixu.R
import top.meltador.taixu.core.model.EnvironmentVariable
import top.meltador.taixu.core.model.QuickPhrase
import top.meltador.taixu.core.model.StorageMountBinding
import top.meltador.taixu.core.model.workflow.FailurePolicy
import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.template.TemplateProjectType

/**
 * A single callback class shared by many UI actions. kind picks the branch, and each branch casts
 * subject, state and item to its own types, so a mismatched pairing fails with ClassCastException
 * only when invoked.
 */
internal class ActionDispatcher(private val subject: Any?, private val state: Any?, private val item: Any?, private val kind: Int) :
    Callback {
    /**
     * Here item is passed before state and is swapped back into the primary order, so both
     * constructors store state and item in the same fields.
     */
    constructor(subject: Any?, item: Any?, state: MutableState<Any?>, kind: Int) : this(subject, state, item, kind = kind)

    override fun invoke(): Any? {
        // Any kind outside 0 to 28 falls into the else branch and is cast as a file action.
        when (kind) {
            0 -> { val valueState = state as MutableState<Any?>; val flagState = item as MutableState<Any?>; valueState.value = subject as OptionChoice; flagState.value = false; return Unit }
            // The state is cleared right after the launch, without waiting for the coroutine to
            // finish.
            1 -> { val holder = subject as CoroutineScopeHolder; val phraseId = (item as QuickPhrase).id; val valueState = state as MutableState<Any?>; holder.viewModelScope.launch(block = HolderItemCoroutine(holder, phraseId, null, 3)); valueState.value = null; return Unit }
            2 -> {
                val animatable = subject as AnimatableHolder
                val bounds = state as LayoutBounds
                val density = item as mq1
                // The ratio of the current value to the width, clamped to [-1, 1]. For example,
                // 150 / 100 becomes 1.5 and is clamped to 1. A zero width gives ±Infinity, which
                // clamps to ±1, while 0 / 0 gives NaN, which passes both checks unchanged.
                var fraction = (animatable.currentValue() as Number).toFloat() / PackedSize.width(bounds.size)
                if (fraction < -1f) fraction = -1f
                if (fraction > 1f) fraction = 1f
                val offset = density.u0(4f)
                // The sign comes from fraction and the magnitude from the eased absolute value.
                // For example, -0.5 gives -(standard(0.5) × offset).
                val scaled = Math.signum(fraction) * offset
                return Easings.standard.transform(Math.abs(fraction)) * scaled
            }
            3 -> { val listState = subject as ItemListState; val callback = state as (Any?) -> Unit; val entry = item as SelectableEntry; (listState as ItemListStateImpl).trigger(9); callback.invoke(entry.key); return Unit }
            4 -> { val listState = subject as ItemListState; val memory = item as AgentMemory; val valueState = state as MutableState<Any?>; (listState as ItemListStateImpl).trigger(9); valueState.value = "memory:" + memory.id; return Unit }
            5 -> { val holder = subject as CoroutineScopeHolder; val variableName = (item as EnvironmentVariable).name; val valueState = state as MutableState<Any?>; holder.viewModelScope.launch(block = HolderEntryCoroutine(holder, variableName, null, 0)); valueState.value = null; return Unit }
            // No launch happens while an OperationRunning state is showing, so repeated taps start
            // only one operation.
            6 -> { val holder = subject as CoroutineScopeHolder; val key = item as String; if ((state as MutableState<*>).value !is OperationRunning) holder.viewModelScope.launch(block = HolderItemCoroutine(holder, key, null, 0)); return Unit }
            7 -> { val holder = subject as CoroutineScopeHolder; val bindingId = (item as StorageMountBinding).id; val valueState = state as MutableState<Any?>; holder.viewModelScope.launch(block = HolderItemCoroutine(holder, bindingId, null, 6)); valueState.value = null; return Unit }
            // A build is launched only when no task is active, and the request is otherwise
            // ignored.
            8 -> { val builds = subject as BuildsViewModel; val targetName = (state as NamedBuildTarget).name; val request = item as ValuePair; if ((builds.uiState.value as BuildsState).activeTask == null) builds.viewModelScope.launch(block = BuildLaunchCoroutine(builds, targetName, request.first, request.second, null)); return Unit }
            // The keyboard controller may be null, and focus is cleared either way.
            9 -> { val keyboard = subject as KeyboardController?; val focus = item as FocusController; val flagState = state as MutableState<Any?>; if (keyboard != null) (keyboard as KeyboardControllerImpl).hide(); (focus as FocusControllerImpl).clearFocus(8, false, true); flagState.value = false; return Unit }
            10 -> { val focusTarget = subject as FocusTarget; val keyboard = item as KeyboardController?; (state as MutableState<Any?>).value = true; FocusTarget.request(focusTarget); if (keyboard != null) (keyboard as KeyboardControllerImpl).show(); return Unit }
            11 -> { val callback = subject as (String, String, List<String>) -> Unit; val pkg = item as InstalledPackage; val formState = state as MutableState<*>; callback.invoke(pkg.name, pkg.version, (formState.value as InstallState).selection?.let { listOf(it) } ?: emptyList()); return Unit }
            12 -> { (subject as (String, String) -> Unit).invoke(state as String, item as String); return Unit }
            13 -> { val valueState = state as MutableState<Any?>; val flagState = item as MutableState<Any?>; valueState.value = subject as FailurePolicy; flagState.value = false; return Unit }
            14 -> { @Suppress("UNCHECKED_CAST") val map = subject as MutableMap<String, Any?>; map["action"] = (item as TemplateAction).id; val flagState = state as MutableState<Any?>; flagState.value = false; return Unit }
            15 -> {
                val config = subject as AgentConfig
                val nameState = state as MutableState<Any?>; val valueState = item as MutableState<Any?>
                nameState.value = config.name
                // Splits on commas, trims each part and drops empty parts, so " a, ,b" gives ["a",
                // "b"]. Falls back to "" when o0() yields null.
                valueState.value = config.values.split(',').map { it.trim() }.filterNot { it.isEmpty() }.o0() ?: ""
                return Unit
            }
            // The run is removed from the registry before its job is cancelled. If no job has been
            // stored yet, only the registry entry is removed.
            16 -> { val initializer = subject as AppInitializer; val runId = state as String; val reference = item as AtomicReference<Job?>; initializer.registry.remove(runId); val job = reference.get(); job?.cancel(CancellationException("用户取消工作流")); return Unit }
            // The state is cleared before the callback runs.
            17 -> { val callback = subject as (Any?) -> Unit; val definition = item as WorkflowDefinition; val valueState = state as MutableState<Any?>; valueState.value = null; callback.invoke(definition); return Unit }
            18 -> { val controller = subject as DocumentController; val valueState = state as MutableState<Any?>; valueState.value = controller.resolve(item as String); return Unit }
            // documentState.value is read again after refresh instead of being kept from before
            // it.
            19 -> { val controller = subject as DocumentController; val documentState = item as FlagState<*>; val valueState = state as MutableState<Any?>; if ((documentState.value as DocumentState).needsRefresh) controller.refresh(); valueState.value = (documentState.value as DocumentState).current; return Unit }
            20 -> { val selection = subject as SelectionState; val itemId = (item as ListItem).id; val valueState = state as MutableState<Any?>; selection.viewModelScope.launch(block = ViewModelTaskCoroutine(selection, itemId, null, 5)); valueState.value = null; return Unit }
            21 -> { val callback = subject as (Any?) -> Unit; val flagState = state as MutableState<Any?>; callback.invoke((item as OptionItem).value); flagState.value = false; return Unit }
            22 -> { val callback = subject as (Any?) -> Unit; val flagState = state as MutableState<Any?>; flagState.value = false; callback.invoke((item as ListItem).id); return Unit }
            23 -> { val selection = subject as SelectionState; val host = state as WorkspaceHost; val onDone = item as Callback; selection.viewModelScope.launch(block = WorkspaceCoroutine(host, selection, onDone, null, 23)); return Unit }
            24 -> {
                val keys = subject as KeyListViewModel
                val entry = item as KeyEntry
                val valueState = state as MutableState<Any?>
                // When busy, the state is still cleared but nothing is launched.
                if (keys.busy.value as Boolean) { valueState.value = null; return Unit }
                keys.viewModelScope.launch(Dispatchers.IO, block = ViewModelTaskCoroutine(keys, entry, null, 7))
                valueState.value = null
                return Unit
            }
            25 -> {
                val tools = subject as ToolViewModel
                val entry = item as WorkspaceEntry
                val valueState = state as MutableState<Any?>
                val name = entry.name
                val workspace = tools.currentWorkspace.value as String?
                if (workspace != null) {
                    // The delete runs only while a workspace is current, and the state is cleared
                    // either way.
                    tools.runAction(ToolStepCoroutine(1, null, tools), WorkspaceStepCoroutine(tools, workspace, name, null, 2), R.string.workspace_delete_failed)
                }
                valueState.value = null
                return Unit
            }
            // When the item's text satisfies C0(), onExit runs. Otherwise the path is replaced
            // using g1 and reloaded, but only when the path itself fails C0().
            26 -> { val tools = subject as ToolViewModel; val onExit = state as Callback; if (!((item as FlagState<*>).value as String).C0()) { val flow = tools.currentPath; val path = flow.value as String; if (!path.C0()) { flow.value = g1('/', path, ""); tools.reload() } } else onExit.invoke(); return Unit }
            27 -> { val valueState = state as MutableState<Any?>; val otherState = item as MutableState<Any?>; valueState.value = subject as TemplateProjectType; otherState.value = null; return Unit }
            // The state is cleared before the busy check, so a busy tap still clears it without
            // launching.
            28 -> { val tools = subject as ToolViewModel; val valueState = state as MutableState<Any?>; val project = item as ProjectEntity; valueState.value = null; val projectId = project.id; if (!(tools.busy.value as Boolean)) tools.viewModelScope.launch(block = ProjectStepCoroutine(tools, projectId, null, 0)); return Unit }
            else -> { val tools = subject as ToolViewModel; val selected = item as SelectedFile; val valueState = state as MutableState<Any?>; val path = selected.entry.path; if (!(tools.busy.value as Boolean)) tools.viewModelScope.launch(Dispatchers.IO, block = FileStepCoroutine(tools, path, null, 0)); valueState.value = null; return Unit }
        }
    }
}
