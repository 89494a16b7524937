package unnamed

/** Built by ComponentProvider (case 100); its behaviour comes with the files that call it. */
class BadgeManager(
    val chatDispatcher: ChatDispatcher,
)
