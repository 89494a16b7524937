package unnamed

import uihost.DerivedLocal

/** Material3's colour scheme local under a renamed holder (UI host), read as a [ColorPalette]. */
object PaletteLocals {
    @JvmField val current: LocalKey = DerivedLocal(d41.a) { ColorPalette(it as b41) }
}
