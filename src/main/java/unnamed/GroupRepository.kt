package unnamed

/** Built by ComponentProvider (case 63): the harness sessions (harness_sessions). */
class GroupRepository(
    val groupDao: GroupDao,
) {
    fun findSession(id: String): ConversationRecord? = groupDao.findSession(id)

    fun insertSession(session: ConversationRecord) = groupDao.insertSession(session)

    /** The DAO the sessions' statements run on. */
    val owner: GroupDao get() = groupDao
}
