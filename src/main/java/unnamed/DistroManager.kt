package unnamed

/**
 * The installed Linux distributions and what PRoot needs to run a command in one of them.
 */
interface DistroManager {
    // Folder of the libraries PRoot itself loads
    val libraryPath: String

    // PRoot's own temporary folder
    val tmpPath: String

    // Base environment of a command inside a distro
    val environment: Map<String, String>

    fun installedDistros(): List<String>

    // The PRoot program
    fun binaryPath(): String

    fun rootfsPath(distro: String): String

    // Working directory inside the distro
    fun homePath(distro: String): String

    // Host paths made visible inside the distro
    fun bindings(distro: String): List<String>

    fun launchOptions(distro: String): LaunchOptions
}
