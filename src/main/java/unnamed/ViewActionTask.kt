/*
 * Packs many small UI callbacks into one Task and Callback class. invoke switches on id, casts the
 * four untyped slots to the types that branch expects, and then mutates state, calls a callback or
 * launches a coroutine. A slot holding the wrong type makes its cast throw, so callers must place
 * arguments in the exact order each branch reads them. The two secondary constructors reorder
 * their parameters into that slot order for branches 7 and 13.
 */
package unnamed

import android.webkit.WebView
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.meltador.taixu.R
import top.meltador.taixu.runtime.browser.BrowserSessionToken
import top.meltador.taixu.template.ProjectTemplateVariable
import top.meltador.taixu.template.ProjectTemplateVariableOption

class ViewActionTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val id: Int
) : Task, Callback {

    /**
     * Maps (pageSource, scope, entry, task) into the slots as (pageSource, task, scope, entry),
     * the order branch 7 reads them in.
     */
    constructor(pageSource: hz6, scope: CoroutineScope, entry: SourceEntry, task: Task) :
        this(pageSource, task, scope, entry, 7)

    /**
     * Maps (selection, host, task, nameState) into the slots as (selection, task, host, nameState)
     * for branch 13.
     */
    constructor(selection: SelectionState, host: WorkspaceHost, task: Task, nameState: MutableState<Any?>) :
        this(selection, task, host, nameState, 13)

    override fun invoke() {
        when(id) {
            0 -> {
                val handler = first as ActionDispatcher
                val scope = second as Task
                val context = third as ActionContext
                val action = fourth as ActionResult
                handler.dispatch(scope, context, action)
            }

            1 -> {
                val coordinator = first as Coordinator
                val token = second as BrowserSessionToken
                val webView = third as WebView
                val tmpUrl = fourth as String
                // The identity check loads the URL only if this WebView is still the one
                // registered for the token, so a view that was replaced is skipped.
                if (coordinator.sessions.viewFor(token) === webView) {
                    webView.loadUrl(tmpUrl)
                }
            }

            2 -> {
                val onConfirmed = first as (String, String) -> Unit
                val key = second as String
                val enteredPath = (third as MutableState<Any?>).value as String
                val emptyPathDefault = fourth as String
                // A blank entry falls back to the default path
                val pathToConfirm = if (!enteredPath.isBlank()) enteredPath else emptyPathDefault
                // For example, an entry of three spaces sends emptyPathDefault, while " a " is not
                // blank and is sent untrimmed.
                onConfirmed.invoke(key, pathToConfirm)
            }

            3 -> {
                val viewModel = first as ToolViewModel
                val onConfirmed = second as Task
                val pendingState = third as FlagState<*>
                val showConfirmDialog = fourth as MutableState<Any?>
                // When the pending flag is true, only the confirmation dialog is shown; the reset
                // and onConfirmed run only when nothing is pending.
                if (pendingState.value as Boolean) {
                    showConfirmDialog.value = true
                } else {
                    viewModel.reset()
                    onConfirmed.invoke()
                }
            }

            4 -> {
                val viewModel = first as CoroutineHost
                // All three texts are trimmed before they are passed to RuntimeConfirmTask, which
                // is launched in the view model's scope.
                val idToConfirm = ((second as MutableState<Any?>).value as String).trim()
                val message = ((third as MutableState<Any?>).value as String).trim()
                val templateId = ((fourth as MutableState<Any?>).value as String).trim()
                ViewModelScopes.scopeOf(viewModel)
                    .launch(block = RuntimeConfirmTask(viewModel, idToConfirm, message, templateId, null, 7))
            }

            5 -> {
                val tmpTabState = first as CompositionHost
                val tmpState = second as ScopeSnapshot
                val onShowIconMenu = third as PreviousState
                val onEditIcon = fourth as SessionRequest
                val tmpMutableState = tmpTabState.scopeTracker
                val snapshot = tmpMutableState.currentScope
                // Swap in the given scope and state while applying, restoring everything afterwards
                try {
                    tmpMutableState.currentScope = tmpState
                    val previousState = tmpTabState.currentState
                    val finalizables = tmpTabState.pendingOffsets
                    val derivedStateObservers = tmpTabState.observers
                    // Offsets and observers are detached while applyChanges runs and are put back
                    // in the inner finally, so an exception still restores them.
                    tmpTabState.pendingOffsets = null
                    tmpTabState.observers = null
                    try {
                        tmpTabState.currentState = onShowIconMenu
                        val valueToRestore = tmpMutableState.enabled
                        // enabled is off only during applyChanges; the innermost finally restores
                        // its earlier value before the state and the scope are restored.
                        tmpMutableState.enabled = false
                        try {
                            tmpTabState.applyChanges(onEditIcon.target, onEditIcon.payload, onEditIcon.anchor, true)
                        } finally {
                            tmpMutableState.enabled = valueToRestore
                        }
                    } finally {
                        tmpTabState.currentState = previousState
                        tmpTabState.pendingOffsets = finalizables
                        tmpTabState.observers = derivedStateObservers
                    }
                } finally {
                    tmpMutableState.currentScope = snapshot
                }
            }

            6 -> {
                val tmpViewModel = first as AnimationVectors
                val tmpData = second as ValueSnapshot
                val currentWorkspaceId = third as ValueSnapshot
                val currentProgress = fourth as ValueSnapshot
                tmpViewModel.primaryValue = tmpData
                tmpViewModel.secondaryValue = currentWorkspaceId
                tmpViewModel.fallbackValue = currentProgress
            }

            7 -> {
                val viewModel = first as hz6
                val onDismiss = second as Task
                val scope = third as CoroutineScope
                val function = fourth as SourceEntry
                // When the sheet is expanded and its anchors include PartiallyExpanded, two
                // coroutines are launched and the method returns, so onDismiss is not handed on.
                // In every other case the kind-1 collapse is launched, and its completion goes to
                // TaskCallback together with onDismiss.
                val value = viewModel.anchorState.currentValue.value as SheetValue
                if (value == SheetValue.Expanded) {
                    val targetValue = viewModel.anchorState.anchors().positions
                    if (targetValue.containsKey(SheetValue.PartiallyExpanded)) {
                        scope.launch(block = SheetExpandAction(function, null, 0))
                        scope.launch(block = SheetCollapseAction(viewModel, null, 0))
                        return
                    }
                }
                scope.launch(block = SheetCollapseAction(viewModel, null, 1))
                    .invokeOnCompletion(TaskCallback(8, onDismiss))
            }

            8 -> {
                val consumer = first as (String?, String?, String) -> Unit
                val suffixState = second as String
                // The consumer takes the source and the base name first and the suffix last, which
                // differs from the slot order.
                val sourceState = (third as MutableState<Any?>).value as String?
                val baseNameState = (fourth as MutableState<Any?>).value as String?

                consumer.invoke(sourceState, baseNameState, suffixState)
            }

            9 -> {
                val dialog = first as FormState
                val selection = second as FormSelection
                val activeTemplateInputs = third as List<*>
                val detailInputs = fourth as List<*>
                // The selection and both input lists are replaced together in a single call.
                dialog.selection.value = selection
                dialog.entries.value = activeTemplateInputs
                dialog.details.value = detailInputs
            }

            10 -> {
                val onConfirmed = first as (String, String) -> Unit
                val currentDependentVariableIds = second as ProjectTemplateVariable
                val inputs = third as ProjectTemplateVariableOption
                val isValid = fourth as MutableState<Any?>
                // Sends the variable's id with the chosen option's value, then sets isValid to
                // false.
                onConfirmed.invoke(currentDependentVariableIds.id, inputs.value)
                isValid.value = false
            }

            11 -> {
                val viewModel = first as ToolCenterViewModel
                val idToConfirm = second as String
                val pendingState = third as MutableState<Any?>
                val request = fourth as MutableState<Any?>
                ViewModelScopes.scopeOf(viewModel)
                    .launch(block = ToolUninstallTask(viewModel, idToConfirm, null, 1))
                // Both states are cleared right after the launch, without waiting for the
                // uninstall coroutine to finish.
                pendingState.value = null
                request.value = null
            }

            12 -> {
                val tmpSuggestionsMap = first as Map<String, List<VariableSuggestion>>
                val id = second as String
                val onApplySuggestion = third as MutableMap<String, Any?>
                val isSuggestionMenuVisible = fourth as MutableState<Any?>
                // The menu is hidden first. If id has no list, or elementOrNull yields null, the
                // map's "action" entry is left unchanged.
                isSuggestionMenuVisible.value = false
                tmpSuggestionsMap[id]?.let { ListUtils.elementOrNull(it) }?.let {
                    onApplySuggestion["action"] = it.value
                }
            }

            13 -> {
                val viewModel = first as SelectionState
                val onClick = second as Task
                val onConfirmed = third as WorkspaceHost
                val nameState = fourth as MutableState<Any?>
                val name = nameState.value as String
                // Launches TaskContinuation in the selection state's scope with the host, the
                // state, the current name and onClick.
                ViewModelScopes.scopeOf(viewModel)
                    .launch(block = TaskContinuation(onConfirmed, viewModel, name, onClick, null, 13) as suspend CoroutineScope.() -> Unit)
            }

            else -> {
                val viewModel = first as ToolViewModel
                val targetId = second as WorkspaceEntry
                val nameState = third as MutableState<Any?>
                val showRenameDialog = fourth as MutableState<Any?>
                // The entry's path from the workspace's root (SuspendWorkflowTask kind 9 resolves it there).
                val displayName = targetId.path
                val newName = nameState.value as String
                // Without a current workspace id, or with a trimmed name that is blank, nothing is
                // renamed, but the dialog is still cleared at the end.
                val workspaceId = viewModel.currentWorkspaceId.value as String?
                if (workspaceId != null) {
                    val newNameTrimmed = newName.trim()
                    if (!newNameTrimmed.isBlank()) {
                        // An invalid name shows the workspace_invalid_name message, with true as
                        // its second argument, instead of running the update.
                        if (!WorkspaceNameValidator.isValid(newNameTrimmed)) {
                            val errorMsg = viewModel.context.getString(R.string.workspace_invalid_name)
                            viewModel.showMessage(errorMsg, true)
                        } else {
                            // runUpdate receives two tasks and the failure string:
                            // WorkspaceRenameAction with the trimmed name, and SuspendWorkflowTask
                            // kind 9 with the workspace id, the path and the new name.
                            viewModel.runUpdate(
                                WorkspaceRenameAction(viewModel, newNameTrimmed, null, 2),
                                SuspendWorkflowTask(viewModel, workspaceId, displayName, newNameTrimmed, null, 9),
                                R.string.workspace_rename_failed
                            )
                        }
                    }
                }
                // This runs on every path, so the dialog closes even when the rename is rejected.
                showRenameDialog.value = null
            }
        }
    }
}
