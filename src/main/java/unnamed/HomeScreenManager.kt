package unnamed

import android.content.Context

/** Built by ComponentProvider (case 203); its behaviour comes with the files that call it. */
class HomeScreenManager(
    val context: Context,
    val modelStateHolder: ModelStateHolder,
    val networkClient: NetworkClient,
    val homeScreenCache: HomeScreenCache,
    val connectivityMonitor: ConnectivityMonitor,
)
