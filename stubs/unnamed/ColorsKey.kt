package unnamed

/** Stand-in for the app theme's colours local under a renamed holder (UI host): [ColorsLocal]'s. */
object ColorsKey {
    @JvmField val LOCAL: LocalKey = ColorsLocal.LOCAL
}
