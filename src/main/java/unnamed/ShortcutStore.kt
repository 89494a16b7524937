package unnamed

/** Built by ComponentProvider (case 189); its behaviour comes with the files that call it. */
class ShortcutStore(
    val modelStateHolder: ModelStateHolder,
)
