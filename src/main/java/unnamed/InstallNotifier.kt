package unnamed

import android.content.Context

/** Built by ComponentProvider (case 168); its behaviour comes with the files that call it. */
class InstallNotifier(
    val context: Context,
)
