package unnamed

/** Built by ComponentProvider (case 25); its behaviour comes with the files that call it. */
class AvatarLoader(
    val networkClient: NetworkClient,
    val jsonParser: JsonParser,
    val logger: Logger,
)
