package unnamed

import android.content.Context

/** Built by ComponentProvider (case 206); its behaviour comes with the files that call it. */
class ShortcutHelper(
    val context: Context,
) {
    companion object
}
