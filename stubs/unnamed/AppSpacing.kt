package unnamed

import uihost.DerivedLocal

/** Stand-in for the app theme's colours local under a renamed name (UI host): a view of the colour scheme as [AppDimens]. */
object AppSpacing {
    @JvmField val local: l22 = DerivedLocal(d41.a) { AppDimens.of(it as b41) }
}
