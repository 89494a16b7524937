package unnamed

/** Compose's Composer.Companion under a renamed name (UI host): EMPTY, the empty-slot sentinel [w81.a]. */
object ComposerCompanion {
    @JvmField val EMPTY: EmptyValue = w81.a
}
