package unnamed

import android.content.Context

/** Built by ComponentProvider (case 3); its behaviour comes with the files that call it. */
class AccountStore(
    val context: Context,
)
