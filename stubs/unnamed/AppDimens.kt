package unnamed

import uihost.Colors

/** Stand-in for the app theme's colours under a renamed name (UI host; the name notwithstanding, colours), taken from the colour scheme. */
class AppDimens(
    @JvmField val primary: Long,
    @JvmField val outline: Long,
) {
    companion object {
        /** The colours of [scheme]. */
        @JvmStatic
        fun of(scheme: b41): AppDimens = AppDimens(scheme.a, Colors.copy(0.5f, scheme.q))
    }
}
