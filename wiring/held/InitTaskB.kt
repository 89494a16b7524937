package unnamed

/**
 * Built by ComponentProvider (case 198) for the workflow engine, once over the approval queue and
 * once over the share manager; its behaviour comes with the files that call it.
 */
class InitTaskB private constructor(
    val approvalRequestQueue: ApprovalRequestQueue?,
    val shareManager: ShareManager?,
) {
    constructor(approvalRequestQueue: ApprovalRequestQueue) : this(approvalRequestQueue, null)

    constructor(shareManager: ShareManager) : this(null, shareManager)
}
