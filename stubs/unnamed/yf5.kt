package unnamed

import android.view.View

/** Stand-in for Compose's PointerInputScope under its obfuscated name (UI host): the node's view. */
class yf5(val view: View)
