package standin

import java.io.File
import unnamed.DistroManager
import unnamed.LaunchOptions

/**
 * Stand-in for the PRoot Linux distribution (outside program). One distro, "debian", is installed:
 * its root is the folder [root]/debian (under the app's files dir), not a Debian rootfs. Commands
 * enter it through [tools]/proot, a stand-in PRoot that starts them in that folder without changing
 * root, so they run this machine's programs. [tools] goes first on PATH (the llama-server stand-in
 * is there), then this JVM's bin folder.
 */
class StandInDistro(val root: File, val tools: File) : DistroManager {
    init {
        File(root, "debian/root").mkdirs()
        File(root, "tmp").mkdirs()
    }

    override val libraryPath: String = tools.path
    override val tmpPath: String = File(root, "tmp").path
    override val environment: Map<String, String> = mapOf(
        "PATH" to "${tools.path}:${System.getProperty("java.home")}/bin:/usr/local/sbin:/usr/local/bin:/usr/sbin:/usr/bin:/sbin:/bin",
        "HOME" to File(root, "debian/root").path,
        "LANG" to "C.UTF-8",
        "TERM" to "xterm-256color",
    )

    override fun installedDistros(): List<String> =
        root.listFiles { f -> f.isDirectory && f.name != "tmp" }.orEmpty().map { it.name }.sorted()

    override fun binaryPath(): String = File(tools, "proot").path

    override fun rootfsPath(distro: String): String = File(root, distro).path

    override fun homePath(distro: String): String = "/root"

    override fun bindings(distro: String): List<String> = listOf("/dev", "/proc", "/sys")

    override fun launchOptions(distro: String): LaunchOptions = LaunchOptions(stopGraceMillis = 3_000)
}
