package unnamed

/** Built by ComponentProvider (case 27); its behaviour comes with the files that call it. */
class ArchiveHandler(
    val networkClient: NetworkClient,
    val authClient: AuthClient,
    val tokenRepository: TokenRepository,
    val logger: Logger,
    val fileUploader: FileUploader,
    val fileDownloader: FileDownloader,
)
