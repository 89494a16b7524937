package androidx.compose.ui.platform

import android.content.Context
import uihost.UiHost

/** Stand-in for Compose UI's LocalContext (Compose UI is not on the class path): in the UI host, the context of the composition running now. */
object LocalContext {
    val current: Context get() = UiHost.requireComposer().host.context
}
