package unnamed

import java.io.File

/**
 * Runs a command node's command through /bin/sh in its working directory, with the user's environment
 * settings, on ShellCommandRunner: both pipes drained line by line, exit code 124 on timeout.
 */
class WorkflowCommandRunner(@JvmField val settings: ShellConfig = ShellConfig()) {
    suspend fun execute(request: CommandRequest): InstallResult {
        if (!File(request.cwd).isDirectory) {
            return InstallResult(1, 0L, "", "工作目录不存在：" + request.cwd)
        }
        val script = listOf("/bin/sh", "-c", "cd -- \"\$0\" && exec /bin/sh -c \"\$1\"", request.cwd, request.command)
        return ShellCommandRunner(script, request.timeoutMs, settings, emptyMap(), request.onLine).run()
    }
}
