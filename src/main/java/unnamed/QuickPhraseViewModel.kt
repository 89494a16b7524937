/*
 * quickPhrases is an observed query on quick_phrases, shared as a StateFlow in viewModelScope.
 * Every change goes through write, which runs one statement with text arguments. Because each
 * write changes quick_phrases, QueryFlow runs the select again and quickPhrases picks up the new
 * rows without a manual refresh.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import top.meltador.taixu.core.model.QuickPhrase

/**
 * The quick phrase library: the rows of `quick_phrases` in their sort order ([quickPhrases]),
 * added or edited ([save]), switched on or off, deleted, and reset to the built-in presets.
 */
class QuickPhraseViewModel(private val db: RoomDatabase) : ViewModel(), PhraseSource, CoroutineScopeHolder {
    /**
     * Eager sharing starts the query as soon as the view model exists; until it returns, readers
     * see the empty list.
     */
    @JvmField val quickPhrases: StateFlow<List<QuickPhrase>> = QueryFlow(db, arrayOf("quick_phrases"), { connection ->
        val statement = (connection as SQLiteConnection).prepare(
            "SELECT `id`, `title`, `content`, `targetProjectType`, `iconName`, `isEnabled`, `description` FROM `quick_phrases` ORDER BY `sortOrder`, `rowid`",
        )
        try {
            val rows = ArrayList<QuickPhrase>()
            while (statement.step()) {
                rows.add(
                    QuickPhrase(
                        statement.getText(0), statement.getText(1), statement.getText(2),
                        if (statement.isNull(3)) "" else statement.getText(3), statement.getText(4), statement.getLong(5) != 0L, statement.getText(6),
                    ),
                )
            }
            rows
        } finally {
            statement.close()
        }
    }).map {
        // QueryFlow emits Any?, so the block's list is cast back to its element type here.
        @Suppress("UNCHECKED_CAST")
        it as List<QuickPhrase>
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private fun write(sql: String, vararg args: String?) {
        db.perform(false, true, { connection ->
            val statement = (connection as SQLiteConnection).prepare(sql)
            try {
                // Parameters are 1-based, so the first argument binds to 1; a null argument is
                // left unbound, which SQLite reads as NULL.
                args.forEachIndexed { i, value -> if (value != null) statement.bindText(i + 1, value) }
                statement.step()
            } finally {
                statement.close()
            }
        })
    }

    /** Adds the phrase, or replaces the one with its id; a new one goes last. */
    override fun save(phrase: QuickPhrase) {
        // ?1 reuses the bound id. A new id goes last: if the highest sortOrder is 4 it gets 5, and
        // in an empty table IFNULL gives -1 + 1 = 0. An existing id keeps its sortOrder and
        // isBuiltin, since the update sets neither.
        write(
            "INSERT INTO `quick_phrases` (`id`, `title`, `content`, `description`, `iconName`, `targetProjectType`, `isEnabled`, `sortOrder`, `isBuiltin`) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, COALESCE((SELECT `sortOrder` FROM `quick_phrases` WHERE `id` = ?1), " +
                "(SELECT IFNULL(MAX(`sortOrder`), -1) + 1 FROM `quick_phrases`)), COALESCE((SELECT `isBuiltin` FROM `quick_phrases` WHERE `id` = ?1), 0)) " +
                "ON CONFLICT(`id`) DO UPDATE SET `title` = excluded.`title`, `content` = excluded.`content`, `description` = excluded.`description`, " +
                "`iconName` = excluded.`iconName`, `targetProjectType` = excluded.`targetProjectType`, `isEnabled` = excluded.`isEnabled`",
            phrase.id, phrase.title, phrase.text, phrase.description, phrase.icon, phrase.scope, if (phrase.enabled) "1" else "0",
        )
    }

    /**
     * The flag is bound as the text "1" or "0", like every argument write takes.
     */
    fun setEnabled(phrase: QuickPhrase, enabled: Boolean) =
        write("UPDATE `quick_phrases` SET `isEnabled` = ? WHERE `id` = ?", if (enabled) "1" else "0", phrase.id)

    fun delete(phrase: QuickPhrase) = write("DELETE FROM `quick_phrases` WHERE `id` = ?", phrase.id)

    /** Back to the presets: the user's own phrases go, the built-in ones are all on again. */
    fun resetPresets() {
        // Deletes the user's rows first, so the update below switches on only the built-in rows
        // that remain.
        write("DELETE FROM `quick_phrases` WHERE `isBuiltin` = 0")
        write("UPDATE `quick_phrases` SET `isEnabled` = 1")
    }

    /** Deletes the phrase [id] (ActionDispatcher's delete confirmation). */
    fun delete(id: String) = write("DELETE FROM `quick_phrases` WHERE `id` = ?", id)
}
