/*
 * Manages an external command-line tool identified by name. Version checks and uninstall run shell
 * commands through executor with configStore's environment. Uninstall runs the installer's
 * removal, then deletes the tool path and reports the first failed step's text. installDependency
 * goes through processRunner's backend and reports failures instead of throwing. emitSkillPaths
 * streams filtered output lines into a flow collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class CodexCliProvider(
    val executor: ModelStateHolder,
    val processRunner: ArchiveManager,
    val configStore: ChatSettingsStore2,
    val pathResolver: ThemeSyncManager,
    val installer: MentionManager,
) : CliProvider {
    override val name: String
        get() = "codex"

    override fun observeStatus(): Flow<*> = flow(block = CliFlowBlock(2, this))

    override suspend fun uninstall(): ToolActionResult {
        val cliTarget = name
        val env = configStore.environment()
        val checkFor = installer.uninstall(cliTarget, env)
        // The cleanup runs even when the installer step failed, and both results must succeed for
        // success to be true.
        val cleanupResult = runCommand("rm -rf " + AppUtilities.getToolPath(cliTarget))
        val results = listOf(checkFor, cleanupResult)

        val success = checkFor.isSuccess() && cleanupResult.isSuccess()
        val installResult: InstallResult? = results.firstOrNull { !it.isSuccess() }
        val message: String
        if (installResult != null) {
            // Prefer the error output of the first failed step, then its regular output.
            val errorText = installResult.errorOutput()
            // errorOutput gives way to output when oe7.C0 holds for it. If the chosen text is null
            // or oe7.C0 holds for it too, the fixed fallback message is used.
            val text = if (oe7.C0(errorText)) installResult.output() else errorText
            message = if (text != null) {
                if (!oe7.C0(text)) text else "\u5378\u8f7d\u5931\u8d25"
            } else {
                "\u5378\u8f7d\u5931\u8d25"
            }
        } else {
            message = "\u5378\u8f7d\u5b8c\u6210"
        }
        return ToolActionResult(message, success)
    }

    override suspend fun checkVersion(): InstallResult = runCommand("codex --version")

    suspend fun runCommand(command: String): InstallResult {
        val runner = executor
        val env = configStore.environment()
        val shellCommand = ShellCommand(command, environment = env)
        return runner.execute(shellCommand)
    }

    suspend fun installDependency(dependency: DependencySpec, target: String): Unit? {
        val result = processRunner.backend.install(
            DependencyInstall(dependency),
            target,
        )
        // Failures are passed to IllegalStateReporter and signalled by a null return rather than
        // an exception. Without an error message, a fixed text naming the dependency is used.
        if (result.isFailure()) {
            val error = result.error()
            val message = error?.message() ?: "\u4f9d\u8d56\u5b89\u88c5\u5931\u8d25\uff1a$dependency"
            IllegalStateReporter.report(message)
            return null
        }
        return Unit
    }

    suspend fun emitSkillPaths(
        collector: FlowCollector<CliLogLine>,
        result: InstallResult,
    ): InstallResult {
        // Standard output and error lines pass different LineFilter kinds, and standard output
        // lines are emitted first. The result is returned unchanged so callers can chain it.
        for (path in oe7.H0(result.output()).filter(LineFilter(28))) {
            collector.emit(CliLogLine("codex", path))
        }
        for (path in oe7.H0(result.errorOutput()).filter(LineFilter(29))) {
            collector.emit(CliLogLine("codex", path))
        }
        return result
    }

    suspend fun runAndEmit(collector: FlowCollector<CliLogLine>, command: String): InstallResult {
        val result = runCommand(command)
        return emitSkillPaths(collector, result)
    }
}
