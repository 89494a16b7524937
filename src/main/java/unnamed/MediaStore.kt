package unnamed

import android.content.Context

/** Built by ComponentProvider (case 77); its behaviour comes with the files that call it. */
class MediaStore(
    val context: Context,
)
