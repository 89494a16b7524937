package unnamed

/** The result of an app operation: a value, or what went wrong. */
sealed class Outcome

class SuccessOutcome(val value: Any?) : Outcome()

class FailureResult(val error: ErrorInfo) : Outcome()

/** What went wrong: its kind, a message for the user and the cause, if any. */
data class ErrorInfo(val kind: ErrorKind, val message: String, val cause: Throwable?)

enum class ErrorKind { IO }
