package unnamed

import uihost.Spacing

/** Stand-in for Compose's Arrangement under its obfuscated name (UI host). */
open class n10(gapDp: Float, mode: Int) : Spacing(gapDp, mode), Marker
