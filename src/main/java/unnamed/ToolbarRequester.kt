/*
 * Launches an update job on the attached host node, using the ToolbarState ancestor found by its
 * key.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class ToolbarRequester {
    var visibility: ToolbarVisibility = ToolbarVisibility.Uninitialized;
    var host: JobHolder? = null;

    fun requestUpdate() {
        if (visibility == ToolbarVisibility.Uninitialized) {
            ErrorReporter.fail("ToolbarRequester is not initialized.")
        }
        val node = host
        if (node != null && node.isAttached) {
            val job = node.requestJob
            // A new job starts only if there is none or the previous one is no longer active, so
            // calls made while a job runs do nothing.
            if (job == null || !job.isActive) {
                val state = node.findAncestor(
                    ToolbarState.KEY
                ) as ToolbarState?
                if (state != null) {
                    // UNDISPATCHED runs the block in the calling thread until its first
                    // suspension.
                    node.requestJob = node.coroutineScope().launch(
                        start = CoroutineStart.UNDISPATCHED,
                        block = AgentRestoreBlock(node, state, null, 10)
                    )
                }
            }
        }
    }
}
