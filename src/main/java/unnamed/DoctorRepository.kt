package unnamed

import android.os.Build
import java.io.File
import java.util.concurrent.TimeUnit
import top.meltador.taixu.core.model.DoctorItem
import top.meltador.taixu.core.model.DoctorReport

/**
 * The environment doctor: checks what the Linux runtime needs on this device (the distro's
 * folders, PRoot, a command run through it, storage, the Android version and the all-files
 * permission) and mends what a repair step can mend.
 */
class DoctorRepository(
    private val filesDir: File,
    private val distro: DistroManager,
    private val runner: ProcessFactory,
    private val permissions: PermissionMonitor,
    // The runtime's current distro as the settings keep it (default_distro), null while none is chosen
    private val current: () -> String? = { null },
) {

    /** A repair step for the check [itemId]: [run] mends it and returns a log line. */
    class RepairStep(val itemId: String, val title: String, val run: () -> String)

    /** The distro checked when none is named: the runtime's current one, else the first installed, else "debian". */
    fun defaultDistro(): String = current() ?: distro.installedDistros().firstOrNull() ?: "debian"

    /** Runs every check on [distroName]; blocking (it starts a process). */
    fun runDoctor(distroName: String = defaultDistro()): DoctorReport {
        val rootfs = File(distro.rootfsPath(distroName))
        val proot = File(distro.binaryPath())
        val tmp = File(distro.tmpPath)
        val items = ArrayList<DoctorItem>()
        items += if (Build.VERSION.SDK_INT >= 26) {
            DoctorItem(ANDROID, "Android 环境", HealthStatus.HEALTHY, "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})", false)
        } else {
            DoctorItem(ANDROID, "Android 环境", HealthStatus.WARNING, "Android 8.0 以下版本，运行时可能无法启动", false)
        }
        items += if (permissions.allFilesAccess()) {
            DoctorItem(FILES_ACCESS, "所有文件访问权限", HealthStatus.HEALTHY, "已授予", false)
        } else {
            DoctorItem(FILES_ACCESS, "所有文件访问权限", HealthStatus.WARNING, "未授予，运行时无法访问共享存储", true)
        }
        val rootfsOk = rootfs.isDirectory
        items += if (rootfsOk) {
            DoctorItem(ROOTFS, "Linux 运行时 ($distroName)", HealthStatus.HEALTHY, "根目录已就绪", false)
        } else {
            DoctorItem(ROOTFS, "Linux 运行时 ($distroName)", HealthStatus.FAILED, "根目录缺失", true)
        }
        val prootOk = proot.isFile && proot.canExecute()
        items += when {
            prootOk -> DoctorItem(PROOT, "PRoot", HealthStatus.HEALTHY, "可执行", false)
            proot.isFile -> DoctorItem(PROOT, "PRoot", HealthStatus.FAILED, "不可执行", true)
            else -> DoctorItem(PROOT, "PRoot", HealthStatus.FAILED, "缺失", false)
        }
        items += if (tmp.isDirectory && tmp.canWrite()) {
            DoctorItem(TMP, "临时目录", HealthStatus.HEALTHY, "可写入", false)
        } else {
            DoctorItem(TMP, "临时目录", HealthStatus.FAILED, "缺失或不可写入", true)
        }
        items += if (rootfsOk && prootOk) shellCheck(distroName) else {
            DoctorItem(SHELL, "命令执行", HealthStatus.SKIPPED, "等待运行时与 PRoot 修复后检查", false)
        }
        val free = filesDir.usableSpace
        val freeText = "可用 %.1f GB".format(free / (1024.0 * 1024 * 1024))
        items += when {
            free >= 1024L * 1024 * 1024 -> DoctorItem(STORAGE, "存储空间", HealthStatus.HEALTHY, freeText, false)
            free >= 200L * 1024 * 1024 -> DoctorItem(STORAGE, "存储空间", HealthStatus.WARNING, "$freeText，建议清理", false)
            else -> DoctorItem(STORAGE, "存储空间", HealthStatus.FAILED, "$freeText，不足以运行", false)
        }
        return DoctorReport(items)
    }

    // Runs `echo` in the distro through PRoot, as the terminal starts its commands.
    private fun shellCheck(distroName: String): DoctorItem {
        val builder = runner.create(
            distro.binaryPath(), distro.rootfsPath(distroName), distro.libraryPath, distro.homePath(distroName),
            distro.bindings(distroName), distro.tmpPath, distro.environment, ShellCommand("echo $SHELL_MARK"), emptyList(),
        )
        return try {
            val process = builder.redirectErrorStream(true).start()
            process.outputStream.close()
            // The output is a line or two, so the pipe holds it until the process has ended.
            if (!process.waitFor(SHELL_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                process.destroyForcibly()
                return DoctorItem(SHELL, "命令执行", HealthStatus.FAILED, "超时未结束", false)
            }
            val output = process.inputStream.bufferedReader().readText().trim()
            if (process.exitValue() == 0 && output.endsWith(SHELL_MARK)) {
                DoctorItem(SHELL, "命令执行", HealthStatus.HEALTHY, "/bin/sh 可用", false)
            } else {
                DoctorItem(SHELL, "命令执行", HealthStatus.FAILED, "退出码 ${process.exitValue()}：${output.takeLast(120)}", false)
            }
        } catch (e: Exception) {
            DoctorItem(SHELL, "命令执行", HealthStatus.FAILED, e.message ?: e.javaClass.simpleName, false)
        }
    }

    /** The runtime's health check at start-up (the runtime manager's `startup`): the doctor on the default distro. */
    fun run(): DoctorReport = runDoctor()

    /** The steps that mend [report]'s failing or warning checks, in the report's order. */
    fun repairSteps(report: DoctorReport, distroName: String = defaultDistro()): List<RepairStep> =
        report.items.filter { it.repairable && (it.status == HealthStatus.FAILED || it.status == HealthStatus.WARNING) }.map { item ->
            when (item.id) {
                ROOTFS -> RepairStep(item.id, "重建运行时根目录") {
                    val home = File(distro.rootfsPath(distroName), distro.homePath(distroName).trimStart('/'))
                    check(home.isDirectory || home.mkdirs()) { "无法创建 ${home.path}" }
                    "已创建 ${home.path}"
                }
                PROOT -> RepairStep(item.id, "恢复 PRoot 执行权限") {
                    check(File(distro.binaryPath()).setExecutable(true)) { "无法设置执行权限" }
                    "已设置执行权限"
                }
                TMP -> RepairStep(item.id, "重建临时目录") {
                    val tmp = File(distro.tmpPath)
                    check((tmp.isDirectory || tmp.mkdirs()) && tmp.setWritable(true)) { "无法创建 ${tmp.path}" }
                    "已创建 ${tmp.path}"
                }
                // The permission can only be granted by the user in the system settings.
                else -> RepairStep(item.id, "请求${item.title}") { "请在系统设置中授予${item.title}" }
            }
        }

    companion object {
        const val ANDROID = "android_environment"
        const val FILES_ACCESS = "host_all_files_access"
        const val ROOTFS = "runtime_rootfs"
        const val PROOT = "proot_binary"
        const val TMP = "runtime_tmp"
        const val SHELL = "shell_exec"
        const val STORAGE = "storage_space"
        private const val SHELL_MARK = "taixu-doctor-ok"
        private const val SHELL_TIMEOUT_SECONDS = 15L
    }
}
