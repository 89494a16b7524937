/*
 * Finishes an upload job with one pass over its response, branching only on whether the content is
 * empty.
 */
package unnamed

/**
 * Stores the reply, or reports an empty one, then adds its usage to [budget] and clears the
 * session's running state.
 */
internal suspend fun UploadJob.runUpload(
    repo: ChatRepository2,
    sessionKey: String,
    sessionName: String,
    startedAt: Long,
    limits: Limits,
    startTime: Long,
    label: String,
    options: RequestOptions,
    budget: CallBudget,
): Unit {
    val errPrefix = limits.value
    val response = this.response
    val loaded = response.usage
    val path = content
    // The elapsed time since startTime is passed to saveReply only when parts is empty; otherwise
    // that argument is null.
    val noProgress = parts.isEmpty()
    if (path.isNotEmpty()) {
        repo.saveReply(
            sessionKey, sessionName, startedAt,
            path, response.id, if (noProgress) System.currentTimeMillis() - startTime else null,
            label, errPrefix, loaded, options,
        )
    } else {
        // With empty content and empty usage, the report carries a null record.
        val fallback =
            loaded.takeIf { it.isNotEmpty() }?.let {
                repo.harness.buildRecord(sessionKey, label, null, options.provider, options.model, it)
            }
        repo.harness.report(label, null, fallback, errPrefix)
    }
    val usage = response.usage
    // The budget changes only when inputCount is positive, so a response with zero input adds no
    // output count either.
    usage.inputCount.takeIf { it > 0 }?.let {
        budget.inputTotal.addAndGet(it)
        budget.outputTotal.addAndGet(usage.outputCount)
    }
    // This runs after both the reply and the report branches.
    repo.runState.set(sessionKey, false)
}
