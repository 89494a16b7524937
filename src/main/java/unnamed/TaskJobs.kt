package unnamed

import java.util.concurrent.ConcurrentHashMap
import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The gateway's running jobs by job id; a job leaves when it ends or is cancelled. A job's failure is logged. */
class TaskJobs {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, e -> Log.e("TaiXuWeb", "网页任务失败", e) })
    private val jobs = ConcurrentHashMap<String, Job>()

    fun start(jobId: String, block: suspend () -> Unit): Job {
        val job = scope.launch(start = CoroutineStart.LAZY) {
            try {
                block()
            } finally {
                jobs.remove(jobId)
            }
        }
        jobs[jobId] = job
        job.start()
        return job
    }

    /** False when no job runs under [jobId]. */
    fun cancel(jobId: String): Boolean {
        val job = jobs.remove(jobId) ?: return false
        job.cancel()
        return true
    }
}
