package unnamed

import android.content.Context
import top.meltador.taixu.core.datastore.SettingsStore

/** Built by ComponentProvider (case 171); its behaviour comes with the files that call it. */
class LogStore(
    val settingsStore: SettingsStore,
) {
    /** The tools' gateway tokens. */
    val storage = TokenStorage(settingsStore.context)

    /** CaseDispatchFunction kind 2: records [entry] after [previous]; its body is not in the first commit. */
    fun record(previous: StoreEntry, entry: StoreEntry) {
        NotInFirstCommit("LogStore.record").invoke()
    }
}

/** Tokens by tool, kept in the SharedPreferences file a caller names. */
class TokenStorage(private val context: Context) {
    /** Saves [token] for [toolId]; null removes it. */
    fun putToken(prefsName: String, toolId: String, token: String?) {
        val editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
        if (token == null) editor.remove(toolId) else editor.putString(toolId, token)
        editor.commit()
    }

    fun getToken(prefsName: String, toolId: String): String? =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(toolId, null)
}
