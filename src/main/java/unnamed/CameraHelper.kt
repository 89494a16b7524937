package unnamed

import android.content.Context

/** Built by ComponentProvider (case 149); its behaviour comes with the files that call it. */
class CameraHelper(
    val context: Context,
)
