package unnamed

/** Built by ComponentProvider (case 175); its behaviour comes with the files that call it. */
class VibrationManager(
    val modelStateHolder: ModelStateHolder,
    val networkClient: NetworkClient,
)
