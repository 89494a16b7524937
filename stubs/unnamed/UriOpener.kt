package unnamed

import android.content.Context

/** Stand-in for Compose's AndroidUriHandler under a renamed name (UI host): opens links from [context]. */
class UriOpener(val context: Context)
