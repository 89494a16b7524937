package unnamed

/** Built by ComponentProvider (case 60); its behaviour comes with the files that call it. */
class StickerManager(
    val modelStateHolder: ModelStateHolder,
    val configRepository: ConfigRepository,
)
