/*
 * Reads and writes the approval tables of the database held by a ChannelDao. Settings and
 * per-package requests are exposed as flows built over named tables. The suspend methods pass
 * query objects, each built with the current time where needed, to one shared call helper. Request
 * rows are inserted directly and looked up by tool-call id through a prepared statement.
 */
package unnamed

class ApprovalRepository(
    val database: ChannelDao
) {
    val approvalSettings=SettingsFlow(ge4.l(database.db, arrayOf("agent_approval_settings"), ConnectionQuery(1)), 0)

    suspend fun hasRecentApproval(packageName: String, agentId: String): Boolean {
        // The time is read once, so the query is built with a single instant.
        val currentTime = System.currentTimeMillis()
        val count = m31.K(ApprovalQuery(1, currentTime, agentId, packageName), database.db, false, true)
        // The count comes back untyped, and casting through Number accepts any numeric box; any
        // count above zero means an approval exists.
        return (count as Number).toInt() > 0
    }

    suspend fun getApprovalStatus(): ApprovalKind? {
        // When no settings row is returned the status is null, and findAuthMode is then passed
        // null.
        val status = m31.K(PlainQuery(2), database.db, true, false) as ApprovalSetting?
        return ApprovalKind.findAuthMode(status?.authMode)
    }

    suspend fun recordApproval(packageName: String?, toolName: String?) {
        val currentTime = System.currentTimeMillis()
        m31.K(ApprovalQuery(0, currentTime, toolName, packageName), database.db, false, true)
    }

    fun observeRequests(packageName: String): RequestsFlow {
        return RequestsFlow(ge4.l(database.db, arrayOf("agent_approval_requests"), KeyedQuery(packageName, 1)), 0)
    }

    suspend fun removeApproval(agentId: String): Any? {
        val currentTime = System.currentTimeMillis()
        // The timestamp query runs first, with the time captured above. Only the second call's
        // result is returned.
        m31.K(TimestampQuery(currentTime, 0), database.db, false, true)
        return m31.K(KeyedQuery(agentId, 3), database.db, true, false)
    }

    /** Sets the request's status (resolvedAt = now); false when no request has this id. */
    suspend fun updateStatus(id: String, status: String): Boolean =
        m31.K(RequestStatusQuery(id, status, System.currentTimeMillis()), database.db, false, true) as Boolean

    /** The session's pending requests, oldest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun pending(sessionId: String): List<ApprovalRequest> =
        m31.K(KeyedQuery(sessionId, 1), database.db, true, false) as List<ApprovalRequest>

    fun insertRequest(request: ApprovalRequest) {
        // The connection is cast to Database for the insert adapter, and the insert's result is
        // dropped.
        database.db.perform(false, true) { TableInsertAdapter(0).O(it as Database, request) }
    }

    /** Whether the user was asked about the tool call [toolCallId] already. */
    fun wasAsked(toolCallId: String): Boolean = database.db.perform(true, false) { connection ->
        val statement = (connection as Database).prepare("SELECT COUNT(*) FROM agent_approval_requests WHERE toolCallId = ?")
        try {
            // Binds the first placeholder, since statement indexes start at 1.
            statement.bindText(1, toolCallId)
            // step() is false when no row comes back, which also yields false.
            statement.step() && statement.getLong(0) > 0
        } finally {
            // Closing in finally frees the statement even when binding or stepping throws.
            statement.close()
        }
    } as Boolean

    /** The approvals' DAO (its database), under the name the approval resolution reads it by. */
    val dao: ChannelDao get() = database
}
