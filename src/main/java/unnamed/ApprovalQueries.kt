package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * ApprovalRepository's queries over agent_approval_requests and agent_approval_settings, as the
 * blocks the database runtime runs on a connection (Database). Each class is one merged family of
 * such blocks; its kind picks the statement.
 */

private fun <T> Any?.withStatement(sql: String, use: (Cursor2) -> T): T {
    val statement = (this as Database).query(sql)
    try {
        return use(statement)
    } finally {
        statement.close()
    }
}

private fun Cursor2.nullableText(column: Int): String? = if (isNull(column)) null else getText(column)

/** The request in the statement's current row. */
private fun Cursor2.approvalRequest(): ApprovalRequest {
    val c = { name: String -> Cursor2.getColumnIndexOrThrow(this, name) }
    return ApprovalRequest(
        getText(c("id")), getText(c("sessionId")), getText(c("toolCallId")), getText(c("toolName")),
        getText(c("argumentsJson")), getText(c("workspace")), getText(c("riskLevel")), getText(c("reason")),
        getText(c("summary")), getText(c("status")), getLong(c("createdAt")),
        if (isNull(c("resolvedAt"))) null else getLong(c("resolvedAt")), nullableText(c("operationId")),
        getText(c("argsHash")), getLong(c("expiresAt")),
    )
}

/** The approval settings row, or null while none is stored. */
private fun Any?.approvalSetting(): ApprovalSetting? =
    withStatement("SELECT * FROM agent_approval_settings ORDER BY id LIMIT 1") {
        if (it.step()) ApprovalSetting(it.getLong(Cursor2.getColumnIndexOrThrow(it, "id")).toInt(), it.getText(Cursor2.getColumnIndexOrThrow(it, "mode"))) else null
    }

/**
 * A session's ([key]) approvals of one tool ([toolName]) at [now]. Kind 0 approves the pending
 * requests (resolvedAt = now); kind 1 counts the approved ones that have not expired; kind 2 is the
 * request with id [key], or null.
 */
class ApprovalQuery(val kind: Int, val now: Long, val toolName: String?, val key: String?) : (Any?) -> Any? {
    constructor(key: String, kind: Int) : this(kind, 0L, null, key)

    override fun invoke(connection: Any?): Any? = when (kind) {
        0 -> connection.withStatement(
            "UPDATE agent_approval_requests SET status = 'approved', resolvedAt = ? WHERE sessionId = ? AND toolName = ? AND status = 'pending'"
        ) {
            it.bindLong(now, 1)
            it.bindText(2, key)
            it.bindText(3, toolName)
            it.step()
            Unit
        }
        1 -> connection.withStatement(
            "SELECT COUNT(*) FROM agent_approval_requests WHERE sessionId = ? AND toolName = ? AND status = 'approved' AND expiresAt > ?"
        ) {
            it.bindText(1, key)
            it.bindText(2, toolName)
            it.bindLong(now, 3)
            if (it.step()) it.getLong(0).toInt() else 0
        }
        2 -> KeyedQuery(key!!, 3).invoke(connection)
        else -> throw IllegalArgumentException("ApprovalQuery kind $kind")
    }
}

/** Kind 2: the approval settings row (ApprovalSetting?). */
class PlainQuery(val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = when (kind) {
        2 -> connection.approvalSetting()
        else -> throw IllegalArgumentException("PlainQuery kind $kind")
    }
}

/** Kind 1: the approval settings row, for the observed settings. */
class ConnectionQuery(val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = when (kind) {
        1 -> connection.approvalSetting()
        else -> throw IllegalArgumentException("ConnectionQuery kind $kind")
    }
}

/** Kind 1: a session's ([key]) pending requests, oldest first. Kind 3: the request with id [key], or null. */
class KeyedQuery(val key: String, val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = when (kind) {
        1 -> connection.withStatement(
            "SELECT * FROM agent_approval_requests WHERE sessionId = ? AND status = 'pending' ORDER BY createdAt, id"
        ) {
            it.bindText(1, key)
            buildList { while (it.step()) add(it.approvalRequest()) }
        }
        3 -> connection.withStatement("SELECT * FROM agent_approval_requests WHERE id = ? LIMIT 1") {
            it.bindText(1, key)
            if (it.step()) it.approvalRequest() else null
        }
        else -> throw IllegalArgumentException("KeyedQuery kind $kind")
    }
}

/** Kind 0: every pending request whose time ran out by [now] is marked expired (resolvedAt = now). */
class TimestampQuery(val now: Long, val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = when (kind) {
        0 -> connection.withStatement(
            "UPDATE agent_approval_requests SET status = 'expired', resolvedAt = ? WHERE status = 'pending' AND expiresAt <= ?"
        ) {
            it.bindLong(now, 1)
            it.bindLong(now, 2)
            it.step()
            Unit
        }
        else -> throw IllegalArgumentException("TimestampQuery kind $kind")
    }
}

/** Kind 0: the approval mode of each settings row [upstream] gives (ASSISTED while none is stored). */
class SettingsFlow(private val upstream: Flow<Any?>, val kind: Int) : Flow<ApprovalKind> {
    override suspend fun collect(collector: FlowCollector<ApprovalKind>) {
        upstream.collect { collector.emit(ApprovalKind.findAuthMode((it as ApprovalSetting?)?.authMode)) }
    }
}

/** Kind 0: each list of requests [upstream] gives, less those that expired by the time it came. */
class RequestsFlow(private val upstream: Flow<Any?>, val kind: Int) : Flow<List<ApprovalRequest>> {
    override suspend fun collect(collector: FlowCollector<List<ApprovalRequest>>) {
        upstream.collect { value ->
            val now = System.currentTimeMillis()
            @Suppress("UNCHECKED_CAST")
            collector.emit((value as List<ApprovalRequest>).filter { it.expiresAt > now })
        }
    }
}

/** Sets request [id]'s status, resolved at [now]; true when a row changed. */
class RequestStatusQuery(val id: String, val status: String, val now: Long) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        connection.withStatement("UPDATE agent_approval_requests SET status = ?, resolvedAt = ? WHERE id = ?") {
            it.bindText(1, status)
            it.bindLong(now, 2)
            it.bindText(3, id)
            it.step()
        }
        return connection.withStatement("SELECT changes()") { it.step() && it.getLong(0) > 0 }
    }
}
