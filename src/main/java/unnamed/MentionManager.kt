package unnamed

/** Built by ComponentProvider (case 167); its behaviour comes with the files that call it. */
class MentionManager(
    val modelStateHolder: ModelStateHolder,
) {
    companion object
}
