package unnamed

import android.content.Context

/** Built by ComponentProvider (case 48); its behaviour comes with the files that call it. */
class ConnectivityMonitor(
    val context: Context,
    val networkClient: NetworkClient,
)
