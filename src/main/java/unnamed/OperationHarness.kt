/*
 * Tracks runs ("operations") of a session lane, keeping each lane's activeOperationId and
 * lastMessageId in step with stored operation records. A run starts through submitMessage,
 * submitMessageToStage or startOperation. The submit methods first take the lane over through
 * resumeOperation, and all three store a RUNNING checkpoint record and emit an OperationEvent.
 * Provider and tool steps then alternate: requestProvider and runTool record an intent snapshot,
 * while settleProvider, settleTool and report record the outcome, with advanceOperation appending
 * any message to the lane's chain. failOperation ends the active run and clears the lane.
 * Snapshots are stored as JSON through codec, so status-only changes decode the stored snapshot,
 * edit it and re-encode it.
 */
package unnamed

import top.meltador.taixu.harness.AssistantText
import top.meltador.taixu.harness.HarnessMessage
import top.meltador.taixu.harness.ToolCall
import top.meltador.taixu.harness.ToolResult
import top.meltador.taixu.harness.UserMessage
import top.meltador.taixu.harness.operation.OperationSnapshot

class OperationHarness(
    val store: RoomStore,
    val codec: JsonCodec,
    val eventHub: PermissionGate,
) {
    /**
     * Returns null only when the lane itself is unknown; an active id whose record has gone falls
     * through to the scan rather than ending the lookup.
     */
    suspend fun findOperation(sessionId: String, laneKey: String): OperationRecord? {
        val lane = store.dao.findLane(sessionId, laneKey) ?: return null
        val activeOpId = lane.activeOperationId
        if (activeOpId != null) {
            store.findById(activeOpId)?.let { return it }
        }
        // No usable active operation: fall back to the session's operations on this lane.
        return store.dao.listOperations(sessionId).firstOrNull { it.laneKey == laneKey }
    }

    suspend fun hasOperation(operationId: String): Boolean =
        store.findById(operationId) != null

    /**
     * The lane comes from resumeOperation, which has already released or aborted any earlier
     * active run, so the busy check only fails if the stored lane still reports an active
     * operation.
     */
    suspend fun submitMessage(sessionId: String, operationKey: String, message: UserMessage): String {
        val lane = resumeOperation(sessionId, "main")
        check(lane.activeOperationId == null) { "Lane ${lane.laneKey} is busy" }

        val at = System.currentTimeMillis()
        val opId = newId()
        // The checkpoint is built from the lane before it is updated, so the operation records the
        // last message id from before this user message.
        val op = createCheckpoint(opId, sessionId, lane, at)
        // The new message's parent is the lane's current last message, so each submit extends a
        // single parent chain; the lane is then moved to point at this message and this operation,
        // both stamped with the same time.
        val msg = toMessageRecord(sessionId, lane.lastMessageId, message)
        val l = lane.copy(lastMessageId = msg.id, activeOperationId = opId, updatedAt = at)
        store.submitMessage(operationKey, msg, l, op)
        // The event goes out only after the store call returns, so a store failure means no event.
        eventHub.events.tryEmit(OperationEvent(at, sessionId, opId, "main"))
        return opId
    }

    /**
     * Same flow as submitMessage, except that it works on the lane named by operationKey and emits
     * the event under that key.
     */
    suspend fun submitMessageToStage(sessionId: String, operationKey: String, message: UserMessage): String {
        val lane = resumeOperation(sessionId, operationKey)
        check(lane.activeOperationId == null) { "Lane ${lane.laneKey} is busy" }

        val at = System.currentTimeMillis()
        val opId = newId()
        val op = createCheckpoint(opId, sessionId, lane, at)
        val msg = toMessageRecord(sessionId, lane.lastMessageId, message)
        val l = lane.copy(lastMessageId = msg.id, activeOperationId = opId, updatedAt = at)
        store.submitMessageToStage(msg, l, op)
        eventHub.events.tryEmit(OperationEvent(at, sessionId, opId, operationKey))
        return opId
    }

    /**
     * Idempotent per lane: a lane that already has an active id returns it as is, without the
     * existence check that resumeOperation makes, and nothing is stored or emitted.
     */
    suspend fun startOperation(sessionId: String, laneKey: String): String {
        val l = store.obtainLane(sessionId, laneKey, null)
        l.activeOperationId?.let {
            return it
        }

        val at = System.currentTimeMillis()
        val opId = newId()
        val updated = l.copy(activeOperationId = opId, updatedAt = at)
        // Built from the lane before the update, so the record keeps the lane's lastMessageId as
        // the run's starting point.
        val op = createCheckpoint(opId, sessionId, l, at)
        store.dao.insertOperation(updated, op)
        eventHub.events.tryEmit(OperationEvent(at, sessionId, opId, laneKey))
        return opId
    }

    /**
     * Does nothing for an unknown operation id. build receives the session id, the current time
     * and the lane key, in that order, and the callers' lambdas place them into their event
     * constructors.
     */
    suspend fun emitStatus(operationId: String, build: (String, Long, String) -> SuspendEvent) {
        val op = store.findById(operationId) ?: return
        val at = System.currentTimeMillis()
        val event = build(op.sessionId, at, op.laneKey)
        eventHub.events.tryEmit(event)
    }

    suspend fun failOperation(
        sessionId: String,
        status: String,
        errorCode: String? = null,
        errorMessage: String? = null,
        laneKey: String = "main",
    ) {
        // Acts only on the lane's current active operation; with none active it returns without
        // storing or emitting anything.
        val l = store.obtainLane(sessionId, laneKey, null)
        val activeOpId = l.activeOperationId ?: return
        val at = System.currentTimeMillis()
        // The aborted record and the cleared lane are handed to one finishOperation call, and the
        // ended event follows.
        val record = ResumeAborted(at, sessionId, l.laneKey, activeOpId, status, errorCode, errorMessage)
        val updated = l.copy(activeOperationId = null, updatedAt = at)
        store.dao.finishOperation(record, updated)
        eventHub.events.tryEmit(OperationEndedEvent(sessionId, at, activeOpId, laneKey, status, errorMessage))
    }

    /**
     * Three outcomes: a free lane is returned as is; a lane pointing at a vanished record is
     * released; a lane held by a live run has that run failed with status "aborted" before the
     * lane is returned.
     */
    suspend fun resumeOperation(sessionId: String, laneKey: String): FileOpOptions {
        val l = store.obtainLane(sessionId, laneKey, null)
        val activeOpId = l.activeOperationId ?: return l
        if (store.findById(activeOpId) == null) {
            // The lane points at an operation that no longer exists: release it.
            store.clearActiveOperation(sessionId, laneKey)
            return l.copy(activeOperationId = null)
        }
        // A previous run still holds the lane: abort it before taking over.
        failOperation(
            sessionId,
            "aborted",
            errorMessage = "\u4e0a\u6b21\u8fd0\u884c\u672a\u5b8c\u6210\uff08\u8fdb\u7a0b\u4e2d\u65ad\u6216\u5ba1\u6279\u7b49\u5f85\u5931\u6548\uff09\uff0c\u5df2\u88ab\u65b0\u8bf7\u6c42\u63a5\u7ba1",
            laneKey = laneKey,
        )
        // Re-read after failOperation so the caller gets the lane as stored after the abort, not
        // the stale copy that still holds the old id.
        return store.obtainLane(sessionId, laneKey, null)
    }

    /**
     * Throws IllegalStateException through error when the record is missing.
     */
    suspend fun requireOperation(operationId: String): OperationRecord =
        store.findById(operationId) ?: error("Missing harness operation $operationId")

    /**
     * Sets the operation to RUNNING, stores the snapshot and, when message is present, links it
     * after the lane's last message. With no message, the lane keeps its lastMessageId and only
     * its time changes. Throws if the operation or its lane is missing.
     */
    suspend fun advanceOperation(
        operationId: String,
        message: HarnessMessage?,
        wx: LaneSession?,
        snapshot: OperationSnapshot,
        policy: ToolPolicy?,
    ) {
        val operation = requireOperation(operationId)
        val key = operation.sessionId
        val laneId = operation.laneKey
        val l = store.dao.findLane(key, laneId) ?: error("Missing lane ${operation.laneKey}")
        val msg = message?.let { toMessageRecord(operation.sessionId, l.lastMessageId, it) }
        val at = System.currentTimeMillis()
        // toolPolicy is replaced, not merged: a null policy stores null, so settle steps, which
        // pass null, clear the policy set by runTool.
        val updated = operation.copy(
            status = OperationStatus.RUNNING.id,
            phase = snapshot.phase,
            updatedAt = at,
            snapshotJson = codec.encode(OperationSnapshot.serializer(), snapshot),
            targetType = snapshot.targetType,
            targetId = snapshot.targetId,
            toolPolicy = policy?.id,
        )
        store.advanceOperation(
            msg,
            wx,
            updated,
            l.copy(lastMessageId = msg?.id ?: l.lastMessageId, updatedAt = at),
        )
    }

    /**
     * Rewrites only the operation record. The lane is untouched and no event is emitted. The
     * phase, target and policy all come from the arguments.
     */
    suspend fun transition(
        operationId: String,
        status: OperationStatus,
        snapshot: OperationSnapshot,
        trigger: ToolPolicy?,
    ) {
        val operation = requireOperation(operationId)
        val updated = operation.copy(
            status = status.id,
            phase = snapshot.phase,
            updatedAt = System.currentTimeMillis(),
            snapshotJson = codec.encode(OperationSnapshot.serializer(), snapshot),
            targetType = snapshot.targetType,
            targetId = snapshot.targetId,
            toolPolicy = trigger?.id,
        )
        store.dao.updateOperation(updated)
    }

    /**
     * Keeps every stored snapshot field except phase. It also reloads the stored policy so that
     * transition does not clear it. A snapshot that fails to decode makes this method throw,
     * unlike suspendOperation.
     */
    suspend fun waitForApproval(operationId: String) {
        val operation = requireOperation(operationId)
        val snapshot = codec.decode(OperationSnapshot.serializer(), operation.snapshotJson)
            .copy(phase = CheckpointKind.WAITING_APPROVAL.id)
        // findPolicy throws NoSuchElementException for an id that matches no ToolPolicy entry.
        val policy = operation.toolPolicy?.let { findPolicy(it) }
        transition(
            operationId,
            OperationStatus.WAITING_APPROVAL,
            snapshot,
            policy,
        )
    }

    /**
     * Marks the run SUSPENDED and records the reason in the snapshot while keeping the stored
     * policy.
     */
    suspend fun suspendOperation(
        operationId: String,
        reason: String,
    ) {
        val operation = requireOperation(operationId)
        // An unreadable stored snapshot is replaced by a minimal one for the same phase.
        val current = runCatching {
            codec.decode(OperationSnapshot.serializer(), operation.snapshotJson)
        }.getOrElse {
            OperationSnapshot(phase = operation.phase, suspendReason = reason)
        }
        val policy = operation.toolPolicy?.let { findPolicy(it) }
        transition(
            operationId,
            OperationStatus.SUSPENDED,
            current.copy(suspendReason = reason),
            policy,
        )
    }

    /**
     * Records the provider call before it is made, as a fresh snapshot with target "provider" and
     * the model as target id. Attempt and maxAttempts go into the snapshot, so a retry with
     * attempt 2 of 3 overwrites the first attempt's intent.
     */
    suspend fun requestProvider(
        operationId: String,
        model: String,
        step: Int,
        attempt: Int,
        maxAttempts: Int,
    ) {
        transition(
            operationId,
            OperationStatus.RUNNING,
            OperationSnapshot(
                phase = CheckpointKind.PROVIDER_INTENT.id,
                step = step,
                targetType = "provider",
                targetId = model,
                model = model,
                attempt = attempt,
                maxAttempts = maxAttempts,
            ),
            ToolPolicy.NEVER,
        )
        emitStatus(operationId) { sessionId, at, laneKey ->
            ProviderRequestedEvent(at, sessionId, operationId, laneKey, step, attempt)
        }
    }

    /**
     * The assistant reply becomes the lane's next message, and usage is handed to the store with
     * it.
     */
    suspend fun settleProvider(
        operationId: String,
        message: AssistantText,
        usage: LaneSession,
        step: Int,
    ) {
        advanceOperation(
            operationId,
            message,
            usage,
            OperationSnapshot(phase = CheckpointKind.PROVIDER_SETTLED.id, step = step),
            null,
        )
        emitStatus(operationId) { sessionId, at, laneKey ->
            ProviderSettledEvent(at, sessionId, operationId, laneKey, step, message, usage)
        }
    }

    /**
     * The tool call itself joins the message chain. The call id becomes targetId, and the policy
     * goes both into the snapshot and onto the record.
     */
    suspend fun runTool(
        operationId: String,
        toolCall: ToolCall,
        toolName: String,
        policy: ToolPolicy,
        step: Int,
    ) {
        advanceOperation(
            operationId,
            toolCall,
            null,
            OperationSnapshot(
                phase = CheckpointKind.TOOL_INTENT.id,
                step = step,
                targetType = "tool",
                targetId = toolCall.id,
                targetName = toolName,
                toolPolicy = policy.id,
            ),
            policy,
        )
        emitStatus(operationId) { sessionId, at, laneKey ->
            ToolRequestedEvent(at, sessionId, operationId, laneKey, toolCall)
        }
    }

    /**
     * The tool result becomes the next message, and the null policy clears the one stored by
     * runTool.
     */
    suspend fun settleTool(
        operationId: String,
        event: ToolResult,
        step: Int,
        summary: String,
    ) {
        advanceOperation(
            operationId,
            event,
            null,
            OperationSnapshot(phase = CheckpointKind.TOOL_SETTLED.id, step = step),
            null,
        )
        emitStatus(operationId) { sessionId, at, laneKey ->
            ToolSettledEvent(at, sessionId, operationId, laneKey, event, summary)
        }
    }

    /**
     * Keeps the message's own id and createdAt, so the lane's lastMessageId ends up equal to the
     * message id. The full message is stored as JSON next to its preview.
     */
    fun toMessageRecord(
        sessionId: String,
        parentId: String?,
        message: HarnessMessage,
    ): MessageRecord {
        val messageId = message.id
        val at = message.createdAt
        val preview = previewText(message)
        val json = codec.encode(HarnessMessage.serializer(), message)
        return MessageRecord(at, messageId, sessionId, parentId, "message", preview, json)
    }

    /**
     * A new record starts RUNNING in the CHECKPOINT phase, with created and updated times both set
     * to now.
     */
    fun createCheckpoint(
        operationId: String,
        sessionId: String,
        lane: FileOpOptions,
        now: Long,
    ): OperationRecord {
        val snapshot = OperationSnapshot(phase = CheckpointKind.CHECKPOINT.id)
        return OperationRecord(
            operationId,
            sessionId,
            lane.laneKey,
            OperationKind.RUN.id,
            OperationStatus.RUNNING.id,
            snapshot.phase,
            now,
            now,
            lane.lastMessageId,
            codec.encode(OperationSnapshot.serializer(), snapshot),
        )
    }

    /** The names the approval resolver uses for [findOperation] and [settleTool]. */
    suspend fun findLoop(sessionId: String, laneKey: String): OperationRecord? = findOperation(sessionId, laneKey)

    /**
     * Direct alias of settleTool with the same arguments.
     */
    suspend fun completeToolCall(operationId: String, result: ToolResult, step: Int, summary: String) =
        settleTool(operationId, result, step, summary)

    companion object {
        // Each call generates a fresh id and the current time. Fields are copied from config as
        // they stand.
        fun createLane(
            sessionId: String,
            laneKey: String,
            version: String?,
            channelId: String?,
            peerId: String?,
            config: LaneSettings,
        ): LaneSession = LaneSession(
            newId(),
            sessionId,
            laneKey,
            version,
            channelId,
            peerId,
            config.channelType,
            config.accountId,
            config.chatType,
            config.threadId,
            config.replyToId,
            System.currentTimeMillis(),
        )

        // Exact, case-sensitive match on id; first throws NoSuchElementException when nothing
        // matches.
        fun findPolicy(name: String): ToolPolicy =
            ToolPolicy.entries.first { policy ->
                policy.id == name
            }
    }

    /** The usage row of a provider reply: [usage]'s token counts for the operation and the reply's entry. */
    fun buildRecord(sessionId: String, operationId: String, entryId: String?, provider: String?, model: String?, usage: LaneSettings): LaneSession =
        createLane(sessionId, operationId, entryId, provider, model, usage)

    /**
     * Settles a provider step: the reply, if any, becomes the lane's next message and the usage,
     * if any, is stored with it. An empty reply leaves the message chain as it is.
     */
    suspend fun report(operationId: String, message: AssistantText?, usage: LaneSession?, step: Int) {
        advanceOperation(operationId, message, usage, OperationSnapshot(phase = CheckpointKind.PROVIDER_SETTLED.id, step = step), null)
        // The settled event needs both a reply and usage, so a step missing either is stored but
        // not announced.
        if (message != null && usage != null) {
            emitStatus(operationId) { sessionId, at, laneKey -> ProviderSettledEvent(at, sessionId, operationId, laneKey, step, message, usage) }
        }
    }
}
