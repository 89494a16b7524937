/*
 * Runs one install or update of a tool and reports its progress events to the given collector.
 * Under the installer's shared mutex, invoke registers the caller's Job in activeJobs, adds a
 * progress entry and marks the tool INSTALLING, so a second call for the same tool fails while the
 * first is registered. It then runs the install on the IO dispatcher and forwards the runner's
 * progress through ProgressCollector. Cancellation and errors are recorded in NonCancellable
 * contexts, and FinishInstall runs last, sharing the cancelled flag and result through Ref
 * holders.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * 安装流程：管理全局并发锁，产生安装进度事件流
 */
class InstallFlowEmitter(
    private val installer: ComponentsLoader,
    private val toolMeta: String,
    private val action: String
) {
    /**
     * Throws IllegalArgumentException for an unknown tool before any state is touched.
     */
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        require(installer.findTool(toolMeta) != null) { "暂不支持安装工具：$toolMeta" }

        installer.prepareTool(toolMeta)
        val context = installer.currentContext()

        // The Job is stored in activeJobs so other code can find this running install.
        val job = currentCoroutineContext()[Job] ?: error("安装任务必须运行在协程中")

        val owned = installer.installedTools.find(context, toolMeta)
        // UPDATE on a tool with no installed version runs as a fresh install, though its packages
        // are still removed below.
        val isUpdating = action == "UPDATE" && owned?.installedVersion != null

        installer.installMutex.withLock {
            // This check runs before the try, so a rejected duplicate call never reaches
            // FinishInstall.
            check(!installer.activeJobs.containsKey(toolMeta)) { "工具正在安装：$toolMeta" }

            installer.activeJobs[toolMeta] = job
            installer.installPreparer.prepare(context, toolMeta)

            val progress = InstallProgress(toolMeta, "准备安装", 0f)
            // Builds a new map rather than mutating, keyed by progress.key.
            installer.progressState.value = installer.progressState.value + (progress.key to progress)

            installer.installedTools.updateStatus(context, toolMeta, "INSTALLING")
            installer.taskLog.record(InstallTask(context, toolMeta, action, "任务开始"))
        }

        // Falls back to a fresh lookup after prepare, then to the raw tool id.
        val name = owned?.displayName
            ?: installer.installedTools.find(context, toolMeta)?.displayName
            ?: toolMeta

        // Ref holders let the helper contexts and the finally block share the cancelled flag and
        // result.
        val cancelled = Ref.BooleanRef()
        val result = Ref.ObjectRef<Any?>()
        try {
            try {
                if (action == "UPDATE") {
                    // 更新前移除该工具已有的安装包
                    val packages = (installer.packageStore as LocalPackageStore).listPackages()
                        .filter { it.toolId == toolMeta }
                    for (pkg in packages) {
                        (installer.packageStore as LocalPackageStore).packageDao.remove(pkg.id)
                    }
                }

                if (isUpdating) {
                    val validation = installer.runner(toolMeta, true).validate()
                    check(validation.isSuccess()) {
                        val error = validation.errorOutput
                        "更新前验证失败：" + (if (error.isBlank()) validation.output else error).trim()
                    }
                }

                result.element = withContext(
                    Dispatchers.IO,
                    InstallExecution(toolMeta, context, installer.executor, isUpdating, null, 0)
                )

                installer.runner(toolMeta, true).progress().collect(
                    ProgressCollector(installer, context, toolMeta, name, result, isUpdating, owned, collector)
                )
            } catch (e: CancellationException) {
                cancelled.element = true
                try {
                    // 通知 ID 由工具 ID 推导
                    val notificationId = (toolMeta.hashCode() and 0x7fff) + 20000
                    installer.notifier.notifications.manager.cancel(null, notificationId)
                } catch (ignored: Exception) {
                }
                // NonCancellable lets the record finish inside a cancelled coroutine; rethrowing
                // keeps cancellation propagating.
                withContext(
                    NonCancellable,
                    RecordCancellation(result, installer, context, toolMeta, isUpdating, owned, null)
                )
                throw e
            } catch (e: Throwable) {
                val message = installer.errorFormatter.format(e.message ?: "安装流程异常终止")
                val failure = InstallFailure(toolMeta, message)
                installer.notifier.showFailure(toolMeta, name, message)
                withContext(
                    NonCancellable,
                    RecordFailure(result, installer, context, toolMeta, isUpdating, owned, failure, null)
                )
                collector.emit(failure)
            }
        } finally {
            // Runs after success, failure or cancellation alike.
            withContext(
                NonCancellable,
                FinishInstall(installer, cancelled, toolMeta, result, context, isUpdating, owned, job, null)
            )
        }
    }
}
