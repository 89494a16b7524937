package unnamed

/** Built by ComponentProvider (case 167): removes command-line agents from the distro. */
class MentionManager(
    val modelStateHolder: ModelStateHolder,
) {
    /** Removes the agent's command [name] from /opt/taixu/bin, where its install linked it. */
    suspend fun uninstall(name: String, environment: Map<String, String>): InstallResult =
        modelStateHolder.execute(ShellCommand("rm -f " + ShellHelper().shellQuote(AppUtilities.binPath(name)), environment))

    companion object
}
