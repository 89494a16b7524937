package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The shared runtimes tools run on (the sandbox's npm, pip, Gradle, Cargo and Pub ecosystems). */
enum class RuntimeType { NODE, PYTHON, JAVA, RUST, DART }

/** A shared runtime in the distro, and its version (null when it does not say). */
data class RuntimeEntry(val type: RuntimeType, val version: String?)

/**
 * The shared runtimes of the selected distro: each is a folder /opt/taixu/runtimes/<type>, its
 * version in the file `version`; a tool in /opt/taixu/tools/<id> lists the runtimes it uses, one
 * type a line, in its file `runtimes`. A runtime no tool lists can be cleaned.
 */
class RuntimeCleaner(private val manager: CacheManager) {
    private fun rootfs() = File(manager.distro.rootfsPath(manager.selectedTag.value.substringBefore(':')))

    private fun dirOf(type: RuntimeType) = File(rootfs(), "opt/taixu/runtimes/" + type.name.lowercase())

    /** The installed runtimes no tool uses. */
    suspend fun loadCleanable(): List<RuntimeEntry> = withContext(Dispatchers.IO) {
        val used = File(rootfs(), "opt/taixu/tools").listFiles().orEmpty()
            .flatMap { File(it, "runtimes").takeIf(File::isFile)?.readLines().orEmpty() }
            .map { it.trim().uppercase() }.toSet()
        RuntimeType.entries.filter { it.name !in used && dirOf(it).isDirectory }
            .map { RuntimeEntry(it, File(dirOf(it), "version").takeIf(File::isFile)?.readText()?.trim()) }
    }

    /** Removes the runtime of type [name], unless a tool uses it. */
    suspend fun clean(name: String): Outcome {
        val entry = loadCleanable().firstOrNull { it.type.name.equals(name, ignoreCase = true) }
            ?: return FailureResult(ErrorInfo(ErrorKind.IO, "$name 未安装或仍被工具使用", null))
        return withContext(Dispatchers.IO) {
            if (dirOf(entry.type).deleteRecursively()) SuccessOutcome(entry)
            else FailureResult(ErrorInfo(ErrorKind.IO, "无法删除 ${dirOf(entry.type)}", null))
        }
    }
}
