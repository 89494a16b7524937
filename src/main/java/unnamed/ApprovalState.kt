package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shared by the tool calls of one model reply: set once a call waits for the user's approval, so
 * the calls not yet started are skipped. The runner reads the same flag as [cancelled] and
 * [isStopped].
 */
class ApprovalState {
    val awaitingApproval = AtomicBoolean(false)
    val cancelled: AtomicBoolean get() = awaitingApproval
    val isStopped: AtomicBoolean get() = awaitingApproval
}
