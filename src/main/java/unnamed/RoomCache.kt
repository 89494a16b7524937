package unnamed

import android.content.Context

/** Built by ComponentProvider (case 69); its behaviour comes with the files that call it. */
class RoomCache(
    val context: Context,
)
