package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// What ToolbarRequester (Compose's text toolbar requester) reads that the first commit does not hold.

/** Whether the requester has been set up. */
enum class ToolbarVisibility { Uninitialized, Hidden, Shown }

/** The node the requester asks for its toolbar through: attached or not, its request job, its ancestors by key and its scope. */
interface JobHolder {
    val isAttached: Boolean
    var requestJob: Job?

    fun findAncestor(key: Any): Any?

    fun coroutineScope(): CoroutineScope
}

/** The toolbar's state, found among the node's ancestors under [KEY]. */
interface ToolbarState {
    companion object {
        val KEY: Any = Any()
    }
}
