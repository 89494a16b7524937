package unnamed

import android.content.Context

/** Built by ComponentProvider (case 3); its behaviour comes with the files that call it. */
class AccountStore(
    val context: Context,
) {
    companion object {
        /** Counts a change of [state] (the chat's sessions), which its readers follow. */
        @JvmStatic
        fun notifyChanged(state: kotlinx.coroutines.flow.MutableStateFlow<Int>) {
            state.value = state.value + 1
        }

        // ChatFunctionReference: saves the accounts of [context] (not in the first commit)
        @JvmStatic
        fun persist(context: Context) {
            NotInFirstCommit("the accounts' save").invoke(context)
        }
    }
}
