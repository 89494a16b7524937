package unnamed

/** The result of an app operation: a value, or what went wrong. */
sealed class Outcome {
    /** What went wrong, or null for a success. */
    open fun error(): ErrorInfo? = null

    fun isFailure(): Boolean = this is FailureResult
}

class SuccessOutcome(val value: Any?) : Outcome() {
    fun value(): Any? = value
}

class FailureResult(val error: ErrorInfo) : Outcome(), UpdateState {
    override fun error(): ErrorInfo = error
}

/** What went wrong: its kind, a message for the user and the cause, if any. */
data class ErrorInfo(val kind: ErrorKind, val message: String, val cause: Throwable?) {
    fun message(): String = message
}

enum class ErrorKind { IO, INSTALLATION_FAILED }

// The names the distro switch (TaskCoroutine) reads them by.
typealias ResultSuccess = SuccessOutcome
typealias ResultFailure = FailureResult
typealias FailureInfo = ErrorInfo
typealias ErrorCode = ErrorKind
