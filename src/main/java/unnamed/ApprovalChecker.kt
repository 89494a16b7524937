/*
 * Decides whether a pending approval can still be acted on and what status it ends in.
 * checkApproval runs validateApproval, which checks expiry, the argument digest, the session's
 * current workspace and whether the run still exists, in that order, stopping at the first
 * failure. The reason and a status string are returned together in a PolicyResult, and blockReason
 * exposes the same reason under another name.
 */
package unnamed

/**
 * 审批状态字符串常量。
 */
private object AppProvalStatus {
    const val APPROVED = "approved"
    const val REJECTED = "rejected"
    const val EXPIRED = "expired"
    const val FAILED = "failed"
}

/** 门控判定结果 */
data class PolicyResult(
    /** 门控拦截原因；为 null 表示通过 */
    val rejectReason: String?,
    /** 目标状态（含 EXPIRED/FAILED 等细化值） */
    val status: String
)

/** The name the approval resolver reads [PolicyResult.rejectReason] by. */
val PolicyResult.blockReason: String? get() = rejectReason

/**
 * 审批门控：对审批做过期 / 摘要 / 会话 / 运行态一致性校验。
 */
class ApprovalChecker(
    private val sessionRepo: GroupRepository,
    private val runRepo: OperationHarness
) {
    /**
     * @param approved 用户是否批准；校验通过时据此落为 APPROVED 或 REJECTED
     * @param nowMillis 当前时间（用于判断过期）
     */
    suspend fun checkApproval(
        request: ApprovalRequest,
        approved: Boolean,
        nowMillis: Long
    ): PolicyResult {
        val rejectReason = validateApproval(request, nowMillis)
        val status = when {
            // A failed check is further split here. For example, with expiresAt 1000 and nowMillis
            // 1000 validation fails on expiry, so the status is EXPIRED rather than FAILED; every
            // other failure maps to FAILED.
            rejectReason == null -> if (approved) AppProvalStatus.APPROVED else AppProvalStatus.REJECTED
            request.expiresAt <= nowMillis -> AppProvalStatus.EXPIRED
            else -> AppProvalStatus.FAILED
        }
        return PolicyResult(rejectReason, status)
    }

    /** 返回 null 表示通过；否则返回拒绝文案。依次校验过期、摘要、会话工作区、运行态 */
    private suspend fun validateApproval(request: ApprovalRequest, nowMillis: Long): String? {
        if (request.expiresAt <= nowMillis) return "该审批已过期（等待超过 10 分钟）"
        // The digest check is skipped when no digest was stored, so only a present but differing
        // digest rejects.
        if (!request.argsDigest.isNullOrBlank()
            && request.argsDigest != ToolArgsDigest.digest(request.args)
        ) {
            return "审批记录的参数摘要校验不一致，审批可能已损坏"
        }
        // 会话不存在或无工作区时按空串比较
        val currentGroup = sessionRepo.findSession(request.sessionId)?.workspace.orEmpty()
        if (currentGroup != request.workspace) {
            val was = request.workspace.ifBlank { "无" }
            val now = currentGroup.ifBlank { "无" }
            return "会话工作区已变更（审批时：$was，当前：$now）"
        }
        val runId = request.runId
        if (runId != null && !runRepo.hasOperation(runId)) {
            return "该审批所属的运行已结束或被新运行接管"
        }
        return null
    }
}
