package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Stand-in for Compose's AndroidUriHandler under a renamed name (UI host): opens links from [context]. */
class UriOpener(val context: Context) : av3 {
    override fun openUri(uri: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
