package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The Linux runtime as the app's services use it.
 */
interface ModelStateHolder {
    // The distro used when a caller names none
    val defaultHost: StateFlow<String>

    // Opens a terminal in distro [host]
    suspend fun createSession(request: CreateRequest, host: String): TerminalHandle

    // Runs [command] in the default distro, at its home
    suspend fun execute(command: ShellCommand): InstallResult
}
