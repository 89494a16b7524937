package unnamed

import android.content.Context

/** Built by ComponentProvider (case 85); its behaviour comes with the files that call it. */
class ChatNotifier(
    val context: Context,
    val fileStore: FileStore,
    val chatBadgeManager: ChatBadgeManager,
    val searchHistory: SearchHistory,
)
