package unnamed

/** Stand-in for Compose's Composer.Companion under a renamed name (UI host): EMPTY is Composer.Empty ([w81.a]). */
object ComposerKeys {
    @JvmField val EMPTY: ConstantObject = w81.a
}
