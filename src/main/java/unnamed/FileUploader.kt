package unnamed

/** Built by ComponentProvider (case 29); its behaviour comes with the files that call it. */
class FileUploader(
    val appSettings: AppSettings,
    val logger: Logger,
)
