package unnamed

/** Built by ComponentProvider (case 28); its behaviour comes with the files that call it. */
class AuthClient(
    val logger: Logger,
)
