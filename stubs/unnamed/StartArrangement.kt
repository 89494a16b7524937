package unnamed

import uihost.Spacing

/** Arrangement.Start under a renamed name (UI host). */
object StartArrangement {
    @JvmField
    val INSTANCE = Spacing(0f, Spacing.START)
}
