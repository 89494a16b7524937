package unnamed

/** Opens a link (Compose's UriHandler under a renamed name). */
interface TextHandler {
    fun openUri(uri: String)
}
