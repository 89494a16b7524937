/*
 * Runs one refresh routine, chosen by taskId, against state held in a shared HomeViewModel. Three
 * routines collect a flow into a RefreshCollector tagged 0, 1 or 2 and suspend until the flow ends
 * or is cancelled. Three others set a viewModel flag and log failures. The metrics routine reads
 * memory, disk, uptime and build data, then runs MetricsUpdate with these values on the main
 * dispatcher.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.StatFs
import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import top.meltador.taixu.core.model.DoctorReport

/**
 * 首页刷新任务
 *
 * 按 taskId 分发刷新任务，支持工作区加载、事件监听、
 * 指标收集和健康检查。
 *
 * ### 任务类型
 * - [0] [loadWorkspace] - 加载工作区配置
 * - [1] [collectPermissions] - 收集权限状态事件
 * - [2] [collectDataSource] - 收集数据源事件
 * - [3] [collectTitle] - 收集标题状态
 * - [4] [refreshPrivilege] - 刷新特权状态
 * - [5] [refreshMetrics] - 刷新系统指标
 * - [6] [runDoctorCheck] - 执行健康检查
 *
 * @property viewModel 所属 ViewModel
 * @property taskId 任务类型标识
 */
class HomeRefreshTask(
    private val viewModel: HomeViewModel,
    private val taskId: Int,
) {

    /**
     * 执行刷新任务
     *
     * 根据任务类型分发到对应的具体实现。
     */
    suspend fun run() = when (taskId) {
        // Values 0 to 5 pick a routine; every other value, negatives included, runs the doctor
        // check.
        0 -> loadWorkspace()
        1 -> collectPermissions()
        2 -> collectDataSource()
        3 -> collectTitle()
        4 -> refreshPrivilege()
        5 -> refreshMetrics()
        else -> runDoctorCheck()
    }

    /**
     * 加载工作区配置
     *
     * 设置加载状态并从配置源加载；无论成功或失败，
     * 都会重置加载状态、清空 refreshJob 并调用后续步骤。
     */
    private suspend fun loadWorkspace() {
        // The finally block runs even if load throws, so the loading flag is cleared, refreshJob
        // is nulled and the download and the next refresh start either way; the exception then
        // still propagates.
        viewModel.loadingState.value = true
        try {
            viewModel.config.load()
        } finally {
            viewModel.loadingState.value = false
            viewModel.refreshJob = null
            viewModel.startDownload()
            viewModel.scheduleRefresh()
        }
    }

    /**
     * 收集权限状态事件
     *
     * 监听权限状态流，将权限事件转发给 [RefreshCollector] 处理。
     */
    private suspend fun collectPermissions() {
        viewModel.permissions.events.collect(RefreshCollector(viewModel, 0))
    }

    /**
     * 收集数据源事件
     *
     * 监听数据源更新流，将数据源事件转发给 [RefreshCollector] 处理。
     */
    private suspend fun collectDataSource() {
        viewModel.dataSource.updates.collect(RefreshCollector(viewModel, 1))
    }

    /**
     * 收集标题状态
     *
     * 监听标题状态流，将标题变化转发给 [RefreshCollector] 处理。
     */
    private suspend fun collectTitle() {
        viewModel.titleState.collect(RefreshCollector(viewModel, 2))
    }

    /**
     * 刷新特权状态
     *
     * 错误被捕获并记录日志。
     */
    private suspend fun refreshPrivilege() {
        // Failures that are Exception subclasses are logged and not rethrown; other Throwables
        // propagate.
        try {
            viewModel.permissions.refreshPrivilegeStatus()
        } catch (e: Exception) {
            viewModel.logger.error("HomeViewModel: Failed to refresh privilege status: ${e.message}", e)
        }
    }

    /**
     * 刷新系统指标
     *
     * 收集系统内存、堆内存、磁盘、运行时长、ABI 和系统版本等指标，
     * 计算使用百分比后在主线程更新 ViewModel 状态。
     */
    private suspend fun refreshMetrics() {
        val context = viewModel.context
        val config = viewModel.config
        try {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val memInfo = ActivityManager.MemoryInfo()
            // If the service is missing, manager is null and memInfo keeps its default values, so
            // the totals come out as zero and the percent falls back to 0.
            manager?.getMemoryInfo(memInfo)

            val totalMemoryMb = memInfo.totalMem / (1024 * 1024)
            val availMemoryMb = memInfo.availMem / (1024 * 1024)
            // Integer MiB values: used 5000 of total 8000 gives 500000 / 8000 = 62 percent.
            val usedMemoryMb = (totalMemoryMb - availMemoryMb).coerceAtLeast(0L)
            val memoryPercent = if (totalMemoryMb > 0) {
                ((usedMemoryMb * 100) / totalMemoryMb).toInt()
            } else {
                0
            }

            val runtime = Runtime.getRuntime()
            // Heap in use is allocated minus free, in whole MiB.
            val heapUsedMb = (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024)

            // A config that is not a CacheManager throws on the cast; that is caught and filesDir
            // is used.
            val workspaceDir = try {
                (config as CacheManager).directory(null)
            } catch (e: Exception) {
                context.filesDir
            }
            val stat = StatFs(
                if (workspaceDir.exists()) workspaceDir.absolutePath else context.filesDir.absolutePath
            )
            val totalBytes = stat.totalBytes
            val availableBytes = stat.availableBytes
            val usedBytes = (totalBytes - availableBytes).coerceAtLeast(0L)
            // Rounds to one decimal by formatting with Locale.ROOT, which gives a dot separator,
            // and parsing back: 64,000,000,000 bytes / 1073741824 gives "59.6". A failed parse
            // yields 0.0.
            val totalDiskGb = NumberParser.parseDoubleOrNull("%.1f".format(Locale.ROOT, totalBytes / (1024.0 * 1024 * 1024))) ?: 0.0
            val usedDiskGb = NumberParser.parseDoubleOrNull("%.1f".format(Locale.ROOT, usedBytes / (1024.0 * 1024 * 1024))) ?: 0.0
            val diskPercent = if (totalBytes > 0) {
                ((usedBytes * 100) / totalBytes).toInt()
            } else {
                0
            }

            val downloads = try {
                (config as CacheManager).entries()
            } catch (e: Exception) {
                emptyList<Any?>()
            }
            // A value that is not a Set fails the cast and jumps to the outer catch; otherwise 3
            // entries plus 2 active timers gives 5.
            val activeTimerCount = (viewModel.timer.active.value as Set<*>).size
            val activeDownloads = downloads.size + activeTimerCount

            // Whole seconds since HomeViewModel.startTime: 3725 gives "01:02:05", while 125 drops
            // the hours and gives "02:05".
            val elapsedSeconds = (SystemClock.elapsedRealtime() - HomeViewModel.startTime) / 1000
            val hours = elapsedSeconds / 3600
            val minutes = (elapsedSeconds % 3600) / 60
            val seconds = elapsedSeconds % 60
            val dateStr = if (hours > 0) {
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }

            // First supported ABI, or the literal when the array is empty.
            val deviceAbi = Build.SUPPORTED_ABIS.firstOrNull() ?: "aarch64"
            val systemVersion =
                "Android ${android.os.Build.VERSION.RELEASE} (API ${android.os.Build.VERSION.SDK_INT})"

            // MetricsUpdate is the block of withContext, so it runs on Main.immediate and this
            // call suspends until it returns.
            withContext(
                kotlinx.coroutines.Dispatchers.Main.immediate,
                MetricsUpdate(
                    viewModel,
                    usedMemoryMb,
                    totalMemoryMb,
                    memoryPercent,
                    heapUsedMb,
                    usedDiskGb,
                    totalDiskGb,
                    diskPercent,
                    activeDownloads,
                    downloads,
                    deviceAbi,
                    systemVersion,
                    dateStr,
                )
            )
        } catch (e: Exception) {
            // Any failure above skips the whole update; the earlier values stay and only a log
            // entry is made.
            viewModel.logger.error("HomeViewModel: Failed to refresh metrics: ${e.message}", e)
        }
    }

    /**
     * 执行健康检查
     *
     * 在 IO 线程运行诊断，期间置忙碌状态，
     * 结果写入 doctorReportState；失败时记录日志。
     */
    private suspend fun runDoctorCheck() {
        // The finally block clears this flag after success, failure or cancellation.
        viewModel.busyState.value = true
        try {
            val result: DoctorReport = withContext(Dispatchers.IO) {
                viewModel.repository.runDoctor()
            }
            // Only reached on success; after a failure the earlier report stays in place.
            viewModel.doctorReportState.value = result
        } catch (e: Exception) {
            viewModel.logger.error("Doctor check failed: ${e.message}", e)
        } finally {
            viewModel.busyState.value = false
        }
    }
}
