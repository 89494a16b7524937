package unnamed

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The storage page's data: what the app's files and the Linux environment ([cleaner]'s distro) hold,
 * by category ([loadUsage]), and the cleaning of a category ([clean]): caches, temporary files and
 * logs are safe to clean; the projects' build outputs are cleaned with caution (a build makes them
 * again); the others are only shown.
 */
class StorageRepository(private val cleaner: FileCleaner) {
    private val context = cleaner.store.context
    private val distro = cleaner.store.distro

    /** A category: its folders (those that exist) and what it is. */
    private class Part(
        val key: String,
        val title: String,
        val subtitle: String,
        val footer: String,
        val cleanable: Boolean,
        val paths: List<File>,
    )

    private fun rootfs() = File(distro.rootfsPath(distro.defaultHost.value))

    /** The projects' folders: the app's workspace and the distro's /workspace. */
    private fun workspaces() = listOf(File(context.filesDir, "workspace"), File(rootfs(), "workspace"))

    private fun parts(): List<Part> {
        val rootfs = rootfs()
        val home = File(rootfs, distro.homePath(distro.defaultHost.value).trimStart('/'))
        val buildOutputs = workspaces().flatMap(::buildOutputs)
        val database = context.getDatabasePath(DATABASE)
        return listOf(
            Part(
                "package_cache", "依赖下载缓存", "APT、Pip、NPM、Cargo、Gradle 与 Pub 依赖下载缓存", SAFE_FOOTER, true,
                listOf(
                    File(rootfs, "var/cache/apt/archives"), File(home, ".cache/pip"), File(home, ".npm/_cacache"),
                    File(home, ".cargo/registry/cache"), File(home, ".gradle/caches"), File(home, ".pub-cache/hosted"),
                ),
            ),
            Part(
                "cache", "临时文件与缓存", "系统缓存、JIT 编译缓存、沙箱 /tmp、回滚镜像与升级暂存", SAFE_FOOTER, true,
                listOf(context.cacheDir, context.codeCacheDir, File(rootfs, "tmp"), File(distro.tmpPath)),
            ),
            Part(
                "logs", "日志", "历史运行与系统日志", SAFE_FOOTER, true,
                listOf(File(context.filesDir, "workshop/logs"), File(rootfs, "var/log")),
            ),
            Part("build_outputs", "项目编译产物", BUILD_DIRS.joinToString(" / "), "谨慎清理 · 编译时重新生成", true, buildOutputs),
            Part("workspace_projects", "工作区项目", "源代码、静态资源与项目配置", "不会被清理", false, workspaces()),
            Part("runtimes", "共享运行时", "/opt/taixu/runtimes", "在运行时管理中卸载", false, listOf(File(rootfs, "opt/taixu/runtimes"))),
            Part("plugins", "工具与插件", "/opt/taixu/tools", "在工具中心卸载", false, listOf(File(rootfs, "opt/taixu/tools"))),
            Part(
                "database", "数据库", "会话、工作流与设置", "不会被清理", false,
                listOf("", "-wal", "-shm", "-journal").map { File(database.path + it) },
            ),
        ).map { part -> Part(part.key, part.title, part.subtitle, part.footer, part.cleanable, part.paths.filter(File::exists)) }
    }

    /** Scans the storage on the IO dispatcher; each category's size leaves out what another category counts. */
    suspend fun loadUsage(): StorageUsage = withContext(Dispatchers.IO) {
        val parts = parts()
        val rootfs = rootfs()
        val files = context.filesDir
        val sizes = HashMap<String, Long>()
        val categories = ArrayList<StorageCategory>()
        // The projects' size is their folders' less their build outputs, which have a category of their own.
        val outputs = parts.first { it.key == "build_outputs" }.paths
        for (part in parts) {
            var size = part.paths.sumOf(::sizeOf)
            if (part.key == "workspace_projects") size -= outputs.sumOf(::sizeOf)
            sizes[part.key] = size
            categories.add(StorageCategory(part.key, part.title, part.subtitle, size, part.paths.map { it.path }, part.footer, part.cleanable))
        }
        val counted = parts.flatMap { it.paths }.filter { it != files }
        // The distro's own system: its RootFS less the folders counted above.
        val system = (sizeOf(rootfs) - counted.filter { it.isUnder(rootfs) && it != rootfs }.outermost().sumOf(::sizeOf)).coerceAtLeast(0)
        categories.add(StorageCategory("linux_system", "Linux 系统", "发行版 ${distro.defaultHost.value} 的系统文件", system, listOf(rootfs.path), "不会被清理", false))
        // The app's other data (settings, keys, ...): its files less everything counted above.
        val appData = (sizeOf(files) - (counted + rootfs + File(distro.tmpPath)).filter { it.isUnder(files) }.outermost().sumOf(::sizeOf))
            .coerceAtLeast(0)
        categories.add(StorageCategory("app_data", "应用数据", "设置、密钥与其他数据", appData, listOf(files.path), "不会被清理", false))
        val cache = sizes.getValue("cache") + sizes.getValue("package_cache")
        StorageUsage(
            system, sizes.getValue("runtimes"), sizes.getValue("plugins"), sizes.getValue("workspace_projects"), cache, files.usableSpace,
            // Skills are rows of taixu.db and attachments are kept by no part of the app in the build: no files of their own.
            0L, 0L, sizes.getValue("database"), appData, cache + sizes.getValue("logs"), sizes.getValue("build_outputs"), categories,
            System.currentTimeMillis(),
        )
    }

    /**
     * Cleans the category [key] (this blocks: run it on the IO dispatcher): the build output folders are
     * deleted, the other folders emptied. A category that cannot be cleaned, or a folder left with
     * files in it, is a failure.
     */
    fun clean(key: String): Outcome {
        val part = parts().firstOrNull { it.key == key && it.cleanable }
            ?: return FailureResult(ErrorInfo(ErrorKind.IO, "不可清理的类别：$key", null))
        val removeWhole = key == "build_outputs"
        for (path in part.paths) {
            if (removeWhole) cleaner.deleteSilently(path, part.title)
            else path.listFiles().orEmpty().forEach { cleaner.deleteSilently(it, part.title) }
        }
        val left = part.paths.filter { if (removeWhole) it.exists() else !it.list().isNullOrEmpty() }
        return if (left.isEmpty()) SuccessOutcome(part.title)
        else FailureResult(ErrorInfo(ErrorKind.IO, "未能清理：" + left.joinToString(), null))
    }

    companion object {
        private const val DATABASE = "taixu.db"
        private const val SAFE_FOOTER = "零风险 · 不影响代码与配置"

        /** The folders a project's build makes. */
        val BUILD_DIRS = listOf("build", "target", ".dart_tool", "dist", ".gradle", ".cxx")

        /** The categories that are safe to clean (一键安全清理). */
        val SAFE_KEYS = listOf("package_cache", "cache", "logs")

        /** The build output folders under [dir]: a folder of that name is not searched further; links are not followed. */
        fun buildOutputs(dir: File): List<File> {
            if (!dir.isDirectory || Files.isSymbolicLink(dir.toPath())) return emptyList()
            return dir.listFiles().orEmpty().sortedBy { it.name }.flatMap {
                if (it.isDirectory && it.name in BUILD_DIRS && !Files.isSymbolicLink(it.toPath())) listOf(it) else buildOutputs(it)
            }
        }

        /** The bytes of the files under [file]; links are not followed. */
        fun sizeOf(file: File): Long {
            if (Files.isSymbolicLink(file.toPath())) return 0L
            if (!file.isDirectory) return file.length()
            return file.listFiles().orEmpty().sumOf(::sizeOf)
        }

        private fun File.isUnder(dir: File) = absoluteFile.normalize().startsWith(dir.absoluteFile.normalize())

        // The paths that lie in no other path of the list.
        private fun List<File>.outermost() = distinct().filter { path -> none { it != path && path.isUnder(it) } }
    }
}
