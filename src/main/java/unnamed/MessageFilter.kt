package unnamed

/** Built by ComponentProvider (case 114); its behaviour comes with the files that call it. */
class MessageFilter(
    val filterDao: FilterDao,
    val logger: Logger,
) {
    companion object
}
