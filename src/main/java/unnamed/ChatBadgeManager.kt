package unnamed

import android.content.Context

/** Built by ComponentProvider (case 86); its behaviour comes with the files that call it. */
class ChatBadgeManager(
    val context: Context,
    val fileStore: FileStore,
    val unreadCounter: UnreadCounter,
)
