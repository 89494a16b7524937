package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * Built by ComponentProvider (case 53) from the distros [NetworkClient.state] holds: the files the
 * agent works on. [owner] is the workspace folder that relative paths resolve in; without one, a
 * path must be absolute.
 */
class ChatState(
    val distros: StateFlow<List<String>>,
    val owner: Any?,
) {
    /** The same files, with relative paths in [folder]. */
    fun forWorkspace(folder: String): ChatState = ChatState(distros, folder)

    fun resolve(path: String): File {
        val file = File(path)
        val workspace = owner as String?
        return if (file.isAbsolute || workspace == null) file else File(workspace, path)
    }

    /** Removes the file; true when it is gone afterwards (also when it never existed). */
    fun delete(path: String): Boolean {
        val file = resolve(path)
        return file.delete() || !file.exists()
    }

    /** Writes [content] to the file, making its folders; a failure comes back as an IO error. */
    suspend fun restore(path: String, content: String): Outcome = withContext(Dispatchers.IO) {
        try {
            val file = resolve(path)
            file.parentFile?.mkdirs()
            file.writeText(content)
            SuccessOutcome(Unit)
        } catch (e: Exception) {
            FailureResult(ErrorInfo(ErrorKind.IO, e.message ?: "恢复文件失败", e))
        }
    }
}
