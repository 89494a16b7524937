package unnamed

/** Stand-in for Material3's LocalTypography under a renamed holder (UI host): the same local as [f78.a]. */
object TypeScaleLocal {
    @JvmField val local = f78.a
}
