package unnamed

/** Built by ComponentProvider (case 30); its behaviour comes with the files that call it. */
class FileDownloader(
    val appSettings: AppSettings,
    val logger: Logger,
)
