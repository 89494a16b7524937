package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import top.meltador.taixu.core.model.QuickPhrase

/** Built by ComponentProvider (case 143): the quick phrases' table (quick_phrases), through [profileStore]. */
class BlockManager(
    val profileStore: ProfileStore,
) {
    val dao: ProfileStore get() = profileStore

    /** The phrases as last read from the table ([refresh]). */
    private val phrases = MutableStateFlow<List<QuickPhrase>>(emptyList())

    /** Reads the phrases from the table again. */
    suspend fun refresh() {
        @Suppress("UNCHECKED_CAST")
        phrases.value = profileStore.db.perform(true, false) { connection ->
            val statement = (connection as Database).prepare(
                "SELECT id, title, content, targetProjectType, iconName, isEnabled, description, sortOrder FROM quick_phrases ORDER BY sortOrder, rowid",
            )
            try {
                buildList {
                    while (statement.step()) {
                        add(
                            QuickPhrase(
                                statement.getText(0), statement.getText(1), statement.getText(2), if (statement.isNull(3)) "" else statement.getText(3),
                                statement.getText(4), statement.getLong(5) != 0L, statement.getText(6), statement.getLong(7).toInt(),
                            ),
                        )
                    }
                }
            } finally {
                statement.close()
            }
        } as List<QuickPhrase>
    }

    /** The phrases of the last [refresh]. */
    suspend fun getAll(): List<QuickPhrase> = phrases.value

    companion object
}
