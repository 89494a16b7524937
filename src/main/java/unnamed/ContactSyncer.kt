package unnamed

import android.content.Context

/** Built by ComponentProvider (case 108); its behaviour comes with the files that call it. */
class ContactSyncer(
    val context: Context,
    val appSettings: AppSettings,
    val logger: Logger,
)
