package unnamed

import android.content.Context

/** Built by ComponentProvider (case 0); its behaviour comes with the files that call it. */
class ChatRepository(
    val context: Context,
    val messageSanitizer: MessageSanitizer,
)
