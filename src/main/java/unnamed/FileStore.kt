package unnamed

import android.content.Context

/** Built by ComponentProvider (case 45); its behaviour comes with the files that call it. */
class FileStore(
    val context: Context,
    val configRepository: ConfigRepository,
    val logger: Logger,
    val clipboardHelper: ClipboardHelper,
)
