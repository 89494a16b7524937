package unnamed

/** Built by ComponentProvider (case 63): the harness sessions (harness_sessions). */
class GroupRepository(
    val groupDao: GroupDao,
) {
    fun findSession(id: String): ConversationRecord? = groupDao.findSession(id)

    fun insertSession(session: ConversationRecord) = groupDao.insertSession(session)

    /** The DAO the sessions' statements run on. */
    val owner: GroupDao get() = groupDao

    /** The providers of the model profiles (harness_models), each once. */
    @Suppress("UNCHECKED_CAST")
    fun observeProviders(): kotlinx.coroutines.flow.Flow<List<String>> = ge4.l(groupDao.db, arrayOf("harness_models")) { connection ->
        val statement = (connection as Database).prepare("SELECT DISTINCT provider FROM harness_models ORDER BY provider")
        try {
            buildList { while (statement.step()) add(statement.getText(0)) }
        } finally {
            statement.close()
        }
    } as kotlinx.coroutines.flow.Flow<List<String>>
}
