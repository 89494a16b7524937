package unnamed

/** The status of a harness operation (harness_operations.status). */
enum class OperationStatus(val id: String) {
    RUNNING("running"),
    WAITING_APPROVAL("waiting_approval"),
    SUSPENDED("suspended"),
}

/** The phase an operation has reached (harness_operations.phase). */
enum class CheckpointKind(val id: String) {
    CHECKPOINT("checkpoint"),
    PROVIDER_INTENT("provider_intent"),
    PROVIDER_SETTLED("provider_settled"),
    TOOL_INTENT("tool_intent"),
    TOOL_SETTLED("tool_settled"),
    WAITING_APPROVAL("waiting_approval"),
}

/** The kind of a harness operation (harness_operations.kind). */
enum class OperationKind(val id: String) {
    RUN("run"),
}

/** Whether a tool call may run again when its operation is resumed (harness_operations.replayPolicy). */
enum class ToolPolicy(val id: String) {
    NEVER("never"),

    /** A call that only reads: running it again changes nothing. */
    SAFE("safe"),
}
