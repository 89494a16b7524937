package unnamed

import android.content.Context

/** Built by ComponentProvider (case 205); its behaviour comes with the files that call it. */
class HomeScreenProvider(
    val context: Context,
    val modelStateHolder: ModelStateHolder,
    val embeddedAdbManager: EmbeddedAdbManager,
    val connectivityMonitor: ConnectivityMonitor,
    val configRepository: ConfigRepository,
    val homeScreenCache: HomeScreenCache,
    val emojiDao: EmojiDao,
    val homeScreenManager: HomeScreenManager,
    val logger: Logger,
)
