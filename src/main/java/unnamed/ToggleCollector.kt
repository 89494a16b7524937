package unnamed

import kotlinx.coroutines.flow.FlowCollector

// kind 0: every value resets the host with `setActive(false)` and `setResetState(None)`.
// Any other kind: a non-null value starts the session, a null value cancels
// the current session job and clears it.
class ToggleCollector(
    val owner: ToggleHost,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Each emission reads `kind`, which is fixed at construction, so one collector always takes
     * the same branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                owner.setActive(false)
                owner.setResetState(ResetState.None)
            }
            else -> {
                if (value != null) {
                    owner.session.start()
                } else {
                    val current = owner.session.current
                    if (current != null) {
                        val job = current.job
                        // A session without a job is left alone, and clearing the job after
                        // cancelling lets a repeated null skip it.
                        if (job != null) {
                            job.cancel()
                            current.job = null
                        }
                    }
                }
            }
        }
    }
}
