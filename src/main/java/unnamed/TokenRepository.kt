package unnamed

/** Built by ComponentProvider (case 23); its behaviour comes with the files that call it. */
class TokenRepository(
    val jsonParser: JsonParser,
)
