package unnamed

import android.content.Context
import android.view.ViewGroup

/** Stand-in for Compose ui's AbstractComposeView under its obfuscated name: [e] disposes its composition. */
abstract class o1(context: Context) : ViewGroup(context) {
    abstract fun e()
}
