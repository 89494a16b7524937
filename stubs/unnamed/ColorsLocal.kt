package unnamed

import uihost.DerivedLocal

/** Stand-in for the app theme's colours local under a renamed name (UI host): a view of the colour scheme. */
object ColorsLocal {
    @JvmField val LOCAL: LocalKey = DerivedLocal(d41.a) { AppColors.of(it as b41) }
}
