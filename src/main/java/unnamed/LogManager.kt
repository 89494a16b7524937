package unnamed

/** Built by ComponentProvider (case 169); its behaviour comes with the files that call it. */
class LogManager(
    val logDao: LogDao,
)
