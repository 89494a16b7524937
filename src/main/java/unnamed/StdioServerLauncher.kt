/*
 * Starts an MCP server over stdio by shell-quoting the command and its args into one line. It runs
 * that line in /root with the config's environment and wraps the handle with the server name.
 */
package unnamed

import top.meltador.taixu.core.model.McpServerConfig

class StdioServerLauncher(
    private val processRunner: ProcessRunner,
    private val shellHelper: ShellHelper,
) {
    suspend fun startStdioServer(config: McpServerConfig): StdioProcess? {
        val command = config.command
        // A blank or whitespace-only command reports through ErrorHelpers.fail and returns null
        // instead of a process.
        if (command.isBlank()) {
            ErrorHelpers.fail("MCP STDIO server requires a non-blank command")
            return null
        }

        val commandLine = listOf(command).plus(config.args).joinToString(" ", transform = shellHelper::shellQuote)

        // Raw mode without echo keeps the server's stdio stream unchanged by the terminal.
        val handle = processRunner.run(
            ProcessRequest(
                cwd = "/root",
                shellScript = "stty raw -echo; exec $commandLine",
                envVars = config.env,
            ),
            null,
        )

        return StdioProcess(config.name, handle)
    }
}
