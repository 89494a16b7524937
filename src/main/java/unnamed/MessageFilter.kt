package unnamed

/**
 * Built by ComponentProvider (case 114): the refusing side of tool call approvals
 * (agent_approval_requests), over the records DAO.
 */
class MessageFilter(
    val filterDao: FilterDao,
    val logger: Logger,
) {
    private val db: RoomDatabase get() = (filterDao.filterSource as AppDatabase).db

    /** The session's oldest pending approval request, if any. */
    @Suppress("UNCHECKED_CAST")
    fun pendingApproval(sessionId: String): ApprovalRequest? =
        (db.perform(true, false, KeyedQuery(sessionId, 1)) as List<ApprovalRequest>).firstOrNull()

    /** Refuses the request while it is pending, with [reason] as the reason it keeps. */
    fun reject(id: String, reason: String = "用户拒绝了该工具操作") {
        db.perform(false, true) { connection ->
            val statement = (connection as Database).prepare(
                "UPDATE agent_approval_requests SET status = 'rejected', resolvedAt = ?, reason = ? WHERE id = ? AND status = 'pending'"
            )
            try {
                statement.bindLong(System.currentTimeMillis(), 1)
                statement.bindText(2, reason)
                statement.bindText(3, id)
                statement.step()
            } finally {
                statement.close()
            }
        }
        logger.info("Approval $id rejected: $reason")
    }

    companion object
}
