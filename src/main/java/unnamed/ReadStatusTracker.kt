package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Built by ComponentProvider (case 165): the named tasks running now (HomeScreenStore's taskTracker). */
class ReadStatusTracker {
    private val running = MutableStateFlow<Set<String>>(emptySet())
    val active: StateFlow<Set<String>> = running.asStateFlow()

    /** The task [name] ended (TaskContinuation kind 17: "workspace-build"). */
    fun finish(name: String) {
        running.value = running.value - name
    }
}
