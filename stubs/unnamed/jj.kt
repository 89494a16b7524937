package unnamed

import android.content.Context
import android.view.View

/** Stand-in for Compose ui's AndroidComposeView under its obfuscated name: the view a composition draws in. */
abstract class jj(context: Context) : View(context)
