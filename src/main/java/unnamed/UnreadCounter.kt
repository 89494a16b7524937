package unnamed

import android.content.Context

/** Built by ComponentProvider (case 87); its behaviour comes with the files that call it. */
class UnreadCounter(
    val context: Context,
    val fileStore: FileStore,
)
