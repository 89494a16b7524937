package unnamed

import android.content.Context

/** Built by ComponentProvider (case 47); its behaviour comes with the files that call it. */
class EmbeddedAdbManager(
    val context: Context,
    val configRepository: ConfigRepository,
    val networkClient: NetworkClient,
)
