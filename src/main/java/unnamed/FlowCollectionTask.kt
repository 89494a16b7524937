/*
 * Runs one of four suspend jobs on an untyped target, chosen by variant: awaiting a held deferred,
 * following the model state, copying the current selection to the clipboard, or running a sync
 * job. Only variant 0 returns a value; the others return Unit.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun FlowCollectionTask(variant: Int, target: Any?): Any? {
    when (variant) {
        0 -> return (target as DeferredHolder).deferred.await()
        1 -> {
            val observer = target as ModelObserver
            val holder = observer.modelStateHolder as ModelStateHolderImpl
            // When a new distinct combined state arrives, collectLatest cancels any still-running
            // ModelStateCollector call, so only the newest state finishes being handled.
            combine(holder.currentModel, holder.availableModels) { model, models -> ModelStateCombiner(3, model, models) }
                .distinctUntilChanged()
                .collectLatest { state -> ModelStateCollector(observer, state) }
            return Unit
        }
        2 -> {
            val controller = target as SelectionController
            controller.awaitLayout()
            // If there is no selection or no clipboard, the job ends without copying.
            val selection = controller.currentSelection() ?: return Unit
            val text = selection.text
            val range = selection.range
            val clipboard = controller.clipboard ?: return Unit
            (clipboard as ClipboardAccessImpl).setText(text, range)
            return Unit
        }
        else -> {
            (target as SyncJob).execute()
            return Unit
        }
    }
}
