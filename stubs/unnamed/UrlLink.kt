package unnamed

/** Stand-in for Compose's LinkAnnotation.Url under a renamed name (UI host): a link to [url]. */
class UrlLink(val url: String) : LinkTarget
