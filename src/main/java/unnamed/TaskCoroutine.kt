/*
 * Holds three suspend routines: selecting and optionally starting a system, resolving a pending
 * approval and resuming its session, and uninstalling a system while keeping another one current.
 * Each reads and updates state held by the object passed in, such as the session lock, session
 * jobs or current-system value.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.CancellationException

class TaskCoroutine {
    suspend fun runSystem(manager: SystemManager, request: SystemRequest) {
        val autoStart = request.autoStart
        val systemName = request.systemName
        val mutex: Mutex = manager.sessionLock
        // Holding sessionLock makes checking and closing the active system one step; finally
        // unlocks even if closeActive throws.
        mutex.lock(null)

        try {
            val active = manager.activeSystem
            if (active != null) {
                if (systemName != active) {
                    manager.closeActive()
                }
            }
        } finally {
            mutex.unlock(null)
        }

        // Without auto-start only the UI selection is recorded; nothing is prepared or launched.
        if (!autoStart) {
            manager.uiState.value = SystemSelected(systemName)
            return
        }

        manager.prepare(systemName)

        val store = manager.preferences.store
        val data = appDataStore(store.context).data
        // Only the flag's first stored value is read.
        val startEnabled = SystemFlagFlow(data, store, systemName, 1).first()
        if (!startEnabled) {
            return
        }

        try {
            manager.launchSystem(systemName)
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working instead of swallowing it below.
            throw e
        } catch (e: Throwable) {
            // Start failures other than cancellation are ignored
        }
    }
    suspend fun resolveApproval(repository: ChatRepository2, requestId: String, approved: Boolean) {
        val logger = repository.logger
        val approvals = repository.approvals
        val query = ApprovalQuery(requestId, 2)

        val request: ApprovalRequest? = m31.K(query, approvals.dao.db, true, false) as ApprovalRequest?
        if (request == null) {
            logger.warn("resolveApproval: request not found: $requestId", null)
            return
        }

        val status = request.status
        val sessionId = request.sessionId
        if (status != "pending") {
            logger.warn("resolveApproval: request not pending (status=$status), ignoring: $requestId", null)
            return
        }

        logger.debug("resolveApproval: waiting for prior session job, sessId=$sessionId")
        // An earlier, still active job of the same session is joined before resolving; inactive
        // jobs are skipped.
        var job: Job? = repository.sessionJobs[sessionId] as Job?
        if (job != null) {
            if (!job.isActive) {
                job = null
            }
            job?.join()
        }

        val resolver = repository.resolver
        val result = resolver.resolve(request, approved, System.currentTimeMillis()) as ApprovalResult
        val newStatus = result.status
        val updated = approvals.updateStatus(request.id, newStatus) as Boolean

        if (!updated) {
            return
        }

        val run = repository.runs.findRun(sessionId) as SessionRun?
        var runId: String? = null
        var waitingRun = run
        if (waitingRun != null) {
            // The run id is set only when the run is in WAITING_APPROVAL; otherwise it stays null.
            if (waitingRun.state != "WAITING_APPROVAL") {
                waitingRun = null
            }
            if (waitingRun != null) {
                runId = waitingRun.id
            }
        }

        val resumeTask = ApprovalResumeTask(result, repository, request, approved, sessionId, runId, null)

        // Nothing is launched for a session already in activeSessions.
        if (!repository.activeSessions.contains(sessionId)) {
            repository.scope.launch(block = SessionResumeTask(repository, sessionId, runId, resumeTask, null))
        }
    }
    suspend fun uninstall(manager: CacheManager, name: String): Any? {
        val currentSystem = manager.currentSystem
        val controller = manager.controller
        val systemName = normalizeName(name, Locale.ROOT)
        val systems = manager.systems
        val installed: List<String> = systems.installedNames() as List<String>
        // Fails before releasing anything when one or no system is installed, e.g. installed =
        // [debian].
        if (installed.size <= 1) {
            val error = FailureInfo(
                ErrorCode.INSTALLATION_FAILED,
                "不能卸载唯一的 Linux 系统，请先安装其他系统后再卸载",
                null,
            )
            return ResultFailure(error)
        }

        val settings = manager.settings
        // The system's resources and all sessions are released, and the controller stopped if it
        // is current, before removal runs on the IO dispatcher.
        manager.releaseSystem(systemName)
        manager.sessions.closeAll()

        val wasCurrent = currentSystem.value == systemName
        if (wasCurrent) {
            controller.stop()
        }

        val removeTask = RemoveSystemTask(systemName, manager.installer, null)
        val result = withContext(Dispatchers.IO, removeTask)

        if (result is ResultSuccess) {
            if (wasCurrent) {
                // The removed system was selected, so switch to another installed one
                val next = installed.firstOrNull { it != systemName }
                val nextName = next ?: "ubuntu"
                currentSystem.value = nextName
                settings.store.setDefaultSystem(nextName)
            }
            manager.refresh()
        }

        val runState = manager.runState
        // Runs whether or not removal succeeded: the controller restarts only if the removed
        // system was current, the run state is ActiveState and it is not already running.
        if (wasCurrent && (runState.value is ActiveState)) {
            if (!controller.running.value) {
                controller.start()
            }
        }

        return result
    }
}
