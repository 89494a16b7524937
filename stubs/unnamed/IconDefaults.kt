package unnamed

/** Stand-in for Material's Icons under a renamed name (UI host). */
object IconDefaults {
    @JvmField val DEFAULT = IconSet()
}
