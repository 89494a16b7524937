package unnamed

import android.content.Context

/** Built by ComponentProvider (case 198); its behaviour comes with the files that call it. */
class NotificationChannelSetup(
    val context: Context,
    val chatNotifier: ChatNotifier,
    val fileStore: FileStore,
    val modelStateHolder: ModelStateHolder,
    val shareStore: ShareStore,
)
