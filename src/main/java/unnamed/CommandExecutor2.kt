package unnamed

/** Built by ComponentProvider (case 184); its behaviour comes with the files that call it. */
class CommandExecutor2(
    val modelStateHolder: ModelStateHolder,
    val fontManager: FontManager,
)
