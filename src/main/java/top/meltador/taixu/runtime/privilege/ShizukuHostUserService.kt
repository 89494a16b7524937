package top.meltador.taixu.runtime.privilege

/**
 * The user service Shizuku runs for the app in its own process: [execute] runs a command with sh
 * there and gives what it printed (stdout and stderr together).
 */
class ShizukuHostUserService {
    companion object {
        @JvmStatic
        fun execute(command: String): String {
            val process = ProcessBuilder("sh", "-c", command).redirectErrorStream(true).start()
            process.outputStream.close()
            val output = process.inputStream.bufferedReader().use { it.readText() }
            process.waitFor()
            return output
        }
    }
}
