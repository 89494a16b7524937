package unnamed

/** Built by ComponentProvider (case 167): removes command-line agents from the distro. */
class MentionManager(
    val modelStateHolder: ModelStateHolder,
) {
    /** Removes the agent's command [name] from the home's .local/bin, where its install linked it. */
    suspend fun uninstall(name: String, environment: Map<String, String>): InstallResult =
        modelStateHolder.execute(ShellCommand("rm -f \"\$HOME/.local/bin/\"" + ShellHelper().shellQuote(name), environment))

    companion object
}
