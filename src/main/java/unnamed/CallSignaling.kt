package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Built by ComponentProvider (case 138); its behaviour comes with the files that call it. */
class CallSignaling(
    val networkClient: NetworkClient,
    val callStore: CallStore,
) {
    // The workspaces' files (BreakpointFileOperation kinds 3 and 4)
    /** The folder of workspace [workspaceId], under the Linux environment's workspace folder. */
    fun workspaceRoot(workspaceId: String): File = File(networkClient.workspaceDir, workspaceId)

    /**
     * The file at [path] (relative to the workspace) in workspace [workspaceId]. A path that leaves
     * the workspace is refused, and a missing file unless [allowMissing].
     */
    fun resolvePath(workspaceId: String, path: String, allowMissing: Boolean): File {
        val root = workspaceRoot(workspaceId).canonicalFile
        val file = File(root, path).canonicalFile
        require(file.toPath().startsWith(root.toPath())) { "路径不在工作区内：$path" }
        if (!allowMissing && !file.exists()) throw FileNotFoundException("文件不存在：$path")
        return file
    }

    // SuspendWorkflowTask.kt's names: the file at a path, the workspace's root, a path as shown
    fun resolve(workspaceId: String, path: String, allowMissing: Boolean): File = resolvePath(workspaceId, path, allowMissing)

    fun rootOf(workspaceId: String): File = workspaceRoot(workspaceId).canonicalFile

    /** [path] as the workspace's own, from its root ("/" the root). */
    fun displayPath(workspaceId: String, path: String): String = "/" + path.trim('/')

    /**
     * Runs a workspace file [operation] off the main thread: its value, or the failure with its
     * message ([failure] when it has none).
     */
    suspend fun guarded(failure: String, operation: SuspendWorkflowTask): Outcome = withContext(Dispatchers.IO) {
        try {
            SuccessOutcome(operation.invoke())
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            FailureResult(ErrorInfo(ErrorKind.IO, e.message ?: failure, e))
        }
    }

    companion object {
        /** Runs a workspace file [operation] off the main thread; an I/O error is reported as [failure] with its message. */
        suspend fun runGuarded(failure: String, operation: BreakpointFileOperation): Any? = withContext(Dispatchers.IO) {
            try {
                operation.invoke()
            } catch (e: IOException) {
                throw IllegalStateException("$failure：${e.message}", e)
            }
        }
    }
}
