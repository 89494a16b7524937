package unnamed

/** What DelayedResumeContinuation resumes: a suspending delay of [millis]. */
interface DelayScheduler {
    suspend fun delay(millis: Long)
}
