package unnamed

/** Built by ComponentProvider (case 177): where the command-line agents live in the distro. */
class ThemeSyncManager(
    val modelStateHolder: ModelStateHolder,
) {
    /** The agent's folder, under the home as the tool center's tools are. */
    fun getToolPath(name: String): String = "\$HOME/.taixu/tools/$name"

    companion object
}
