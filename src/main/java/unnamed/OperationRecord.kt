package unnamed

/** A row of harness_operations (the insert adapter's FileContext), under the names the harness reads. */
typealias OperationRecord = FileContext

val FileContext.laneKey: String get() = laneName
val FileContext.snapshotJson: String get() = stateJson

/** What the operation's current phase aims at ("provider" or "tool"). */
val FileContext.targetType: String? get() = pendingEffectKind
val FileContext.targetId: String? get() = pendingEffectId
val FileContext.toolPolicy: String? get() = replayPolicy

fun FileContext.copy(
    status: String = this.status,
    phase: String = this.phase,
    updatedAt: Long = this.updatedAt,
    snapshotJson: String = this.stateJson,
    targetType: String? = pendingEffectKind,
    targetId: String? = pendingEffectId,
    toolPolicy: String? = replayPolicy,
): FileContext = FileContext(
    id, sessionId, laneName, kind, status, phase, startedAt, updatedAt, startLeafId,
    snapshotJson, targetType, targetId, toolPolicy, attempt,
)
