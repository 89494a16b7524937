package unnamed

/** Stand-in for the app theme's colours local under a renamed name (UI host): from the colour scheme. */
object ColorsLocal {
    @JvmField val LOCAL = LocalKey { c -> AppColors.of(c.k(d41.a) as b41) }
}
