package unnamed

/** Built by ComponentProvider (case 177); its behaviour comes with the files that call it. */
class ThemeSyncManager(
    val modelStateHolder: ModelStateHolder,
) {
    companion object
}
