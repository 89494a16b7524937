package unnamed

import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Built by ComponentProvider (case 204); its behaviour comes with the files that call it. */
class HomeScreenStore(
    val context: Context,
    val homeScreenProvider: HomeScreenProvider,
    val installNotifier: InstallNotifier,
    val readStatusTracker: ReadStatusTracker,
    val eventBus: EventBus,
) {
    /** The dialog Home shows, or null. */
    val mutableDialog = MutableStateFlow<HomeDialog?>(null)
    val dialog: StateFlow<HomeDialog?> = mutableDialog.asStateFlow()

    // The workshop build's state (BuildStatusCollector kind 6)
    /** The build notifications. */
    val notifier: InstallNotifier get() = installNotifier

    /** The project being built and its last status, or null. */
    val uiState = MutableStateFlow<BuildState?>(null)

    // TaskContinuation kind 17's names: the builder, the build's state, its tracker, events and job
    val builder: HomeScreenProvider get() = homeScreenProvider
    val buildState get() = uiState
    val taskTracker: ReadStatusTracker get() = readStatusTracker
    val events: EventBus get() = eventBus

    /** The running build's job, or null. */
    var buildJob: Job? = null

    /** The record of failed builds: not in the first commit. */
    val buildLog: BuildFailureLog get() = notInFirstCommit("the workshop build's failure log")
}

/** A project's build and its last status. */
data class BuildState(val project: ProjectEntity, val status: StatusUpdate)

/** The APK of project [projectId] ([name]) was built at [path]. */
data class ApkReady(val name: String, val projectId: String, val path: String) : BusEvent

/** The build of project [projectId] ([name]) failed with [message]. */
data class BuildFailed(val name: String, val projectId: String, val message: String) : BusEvent

/** A dialog of Home: what it shows. */
class HomeDialog(val content: HomeDialogContent)

/** A dialog's text; a persistent one stays open when dismissed. */
class HomeDialogContent(val title: String, val message: String, val persistent: Boolean)
