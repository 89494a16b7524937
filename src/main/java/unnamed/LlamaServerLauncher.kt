/*
 * Starts llama-server as a service process through the host's process manager. The shell command
 * is built from the model path, context size and thread count, and a library path is set in its
 * environment.
 */
package unnamed

internal class LlamaServerLauncher(
    private val host: ShortcutManager,
    private val modelPath: String,
    private val contextSize: Int,
    private val threads: Int,
) {
    suspend fun launch(): Any? {
        return host.processManager.launchProcess(
            "llama-cpp-server",
            ProcessSpec(
                command = buildCommand(),
                environment = mapOf("LD_LIBRARY_PATH" to "/opt/solvane/tools/llama-cpp/lib/release"),
                timeoutMillis = Long.MAX_VALUE,
            ),
            "llama-cpp",
            ProcessKind.SERVICE
        )
    }

    private fun buildCommand(): String {
        // Wraps the path in single quotes and turns each inner quote into '\'' (close, escaped
        // quote, reopen). A path such as a'b.gguf therefore reaches the shell as one argument.
        val modelPath = "'${modelPath.replace("'", "'\\''")}'"
        return "exec llama-server -m $modelPath " +
                "--host 127.0.0.1 --port 8080 --ctx-size $contextSize " +
                "--parallel 1 --threads ${threads} --threads-batch ${threads}"
    }
}
