package unnamed

import android.content.Context

/** Built by ComponentProvider (case 139); its behaviour comes with the files that call it. */
class CallNotifier(
    val context: Context,
) {
    companion object
}
