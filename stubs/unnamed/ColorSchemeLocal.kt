package unnamed

import uihost.DerivedLocal

/** Stand-in for Material3's LocalColorScheme under a renamed name (UI host): the theme's scheme as a [ColorScheme]. */
object ColorSchemeLocal {
    @JvmField val LOCAL: LocalKey = DerivedLocal(d41.a) { ColorScheme(it as b41) }
}
