package unnamed

import android.content.Context

/** Built by ComponentProvider (case 44); its behaviour comes with the files that call it. */
class ActionController2(
    val context: Context,
    val logger: Logger,
    val fileStore: FileStore,
    val embeddedAdbManager: EmbeddedAdbManager,
    val networkClient: NetworkClient,
)
