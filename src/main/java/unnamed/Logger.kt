package unnamed

import android.content.Context

/** Built by ComponentProvider (case 26); its behaviour comes with the files that call it. */
class Logger(
    val context: Context,
    val messageSanitizer: MessageSanitizer,
)
