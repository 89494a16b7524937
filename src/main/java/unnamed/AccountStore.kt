package unnamed

import android.content.Context

/** Built by ComponentProvider (case 3); its behaviour comes with the files that call it. */
class AccountStore(
    val context: Context,
) {
    companion object {
        // ChatFunctionReference: saves the accounts of [context] (not in the first commit)
        @JvmStatic
        fun persist(context: Context) {
            NotInFirstCommit("the accounts' save").invoke(context)
        }
    }
}
