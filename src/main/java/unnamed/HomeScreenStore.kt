package unnamed

import android.content.Context

/** Built by ComponentProvider (case 204); its behaviour comes with the files that call it. */
class HomeScreenStore(
    val context: Context,
    val homeScreenProvider: HomeScreenProvider,
    val installNotifier: InstallNotifier,
    val readStatusTracker: ReadStatusTracker,
    val eventBus: EventBus,
)
