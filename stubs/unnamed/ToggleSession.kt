package unnamed

import kotlinx.coroutines.Job

/** Stand-in for the selection state's focus session under a renamed name (UI host): [current] holds the running [Entry]'s job. */
interface ToggleSession {
    fun start()

    val current: Entry?

    interface Entry {
        var job: Job?
    }
}
