package unnamed

import android.content.Context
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
}

/** A dialog of Home: what it shows. */
class HomeDialog(val content: HomeDialogContent)

/** A dialog's text; a persistent one stays open when dismissed. */
class HomeDialogContent(val title: String, val message: String, val persistent: Boolean)
