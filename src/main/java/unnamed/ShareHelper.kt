package unnamed

import android.content.Context

/** Built by ComponentProvider (case 84); its behaviour comes with the files that call it. */
class ShareHelper(
    val context: Context,
)
