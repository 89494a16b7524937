/*
 * Reacts to a selection change. When the old and new action ordinals differ, or a transition is
 * already busy, it cancels the stored job, clears the pending flag and marks busy. It then
 * launches transitionBlock in the scope and keeps the new job in jobRef, so a later call can
 * cancel it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ServerStateTransition(
    private val oldState: SettingsAction,
    private val newState: SettingsAction,
    private val stateMap: ItemList,
    private val logger: ItemListState,
    private val onChange: ChangeCallback,
    private val scope: CoroutineScope,
    private val busyFlag: cs4<Boolean>,
    private val jobRef: cs4<Job?>,
    private val pendingFlag: cs4<Boolean>,
    private val onStart: SourceEntry,
    private val onRunning: SourceEntry,
    private val onStop: SourceEntry,
    private val onError: SourceEntry,
) : Callback {
    override fun invoke() {
        val oldAction = oldState
        val newAction = newState
        // Equal ordinals with busyFlag false make the call a no-op.
        if (oldAction.ordinal != newAction.ordinal || busyFlag.value) {
            jobRef.value?.cancel()
            pendingFlag.value = false
            busyFlag.value = true
            // Only when the map's entry for the old ordinal differs from newAction is trigger(9)
            // fired and that entry passed to onChange.
            if (stateMap.get(oldAction.ordinal) != newAction) {
                (logger as ItemListStateImpl).trigger(9)
                val groupOld = stateMap.get(oldAction.ordinal)
                onChange(groupOld)
            }
            jobRef.value = scope.launch {
                transitionBlock(
                    onStart,
                    oldAction.ordinal,
                    scope,
                    onRunning,
                    onStop,
                    onError,
                    busyFlag,
                )
            }
        }
    }
}
