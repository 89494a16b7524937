package unnamed

import android.content.Context

/** Built by ComponentProvider (case 46); its behaviour comes with the files that call it. */
class ClipboardHelper(
    val context: Context,
)
