package unnamed

/** Stand-in for Compose's UriHandler under its obfuscated name (UI host): the same opener as [TextHandler]. */
interface av3 : TextHandler
