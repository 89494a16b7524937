package unnamed

import android.content.Context

/** Built by ComponentProvider (case 133); its behaviour comes with the files that call it. */
class AudioRecorder(
    val context: Context,
)
