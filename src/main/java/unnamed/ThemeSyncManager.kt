package unnamed

/** Built by ComponentProvider (case 177): where the command-line agents live in the distro (AppUtilities.getToolPath). */
class ThemeSyncManager(
    val modelStateHolder: ModelStateHolder,
) {
    companion object
}
