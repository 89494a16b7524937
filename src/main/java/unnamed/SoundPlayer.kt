package unnamed

/** Built by ComponentProvider (case 174); its behaviour comes with the files that call it. */
class SoundPlayer(
    val modelStateHolder: ModelStateHolder,
)
