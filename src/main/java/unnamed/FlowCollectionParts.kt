package unnamed

import kotlinx.coroutines.Deferred

// The objects FlowCollectionTask's kinds run on: the first commit holds none of their classes.

/** Kind 0: a holder of a pending result. */
interface DeferredHolder {
    val deferred: Deferred<Any?>
}

/** Kind 1: what follows the chosen model and the models to choose from. */
interface ModelObserver {
    val modelStateHolder: ModelStateHolder
}

/** Kind 1's combined state: the chosen model ([first]) and the models ([second]); equal states are skipped. */
data class ModelStateCombiner(val kind: Int, val first: Any?, val second: Any?)

/** Kind 1: what the observer does with each combined state; not in the first commit. */
suspend fun ModelStateCollector(observer: ModelObserver, state: ModelStateCombiner) {
    NotInFirstCommit("the model state collector").invoke(observer, state)
}

/** Kind 2: a clipboard the selection's text is copied to. */
interface ClipboardAccessImpl {
    fun setText(text: CharSequence, range: Long)
}

/** Kind 3: a job run once. */
interface SyncJob {
    suspend fun execute()
}
