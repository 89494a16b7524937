package unnamed

import kotlinx.coroutines.Job

class JobHandle(
    private val scheduler: JobScheduler,
    private val job: Job
) : JobCallback, CancelableTask {

    override fun start() {
        scheduler.register(this)
    }

    override fun awaitStart(coroutine: CoroutineReceiver): Any? {
        return waitUntilStarted(scheduler, coroutine)
    }

    override fun complete() {
        scheduler.unregister(this)
    }

    /**
     * The cause is not passed on; the job is cancelled with the default cause.
     */
    override fun cancel(cause: CancellationCause) {
        job.cancel()
    }
}
