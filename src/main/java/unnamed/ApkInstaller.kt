package unnamed

import android.content.Context

/** Built by ComponentProvider (case 132); its behaviour comes with the files that call it. */
class ApkInstaller(
    val context: Context,
    val appSettings: AppSettings,
)
