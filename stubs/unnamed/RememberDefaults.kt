package unnamed

/** Compose's Composer.Empty under a renamed holder (UI host): the empty-slot sentinel [w81.a]. */
object RememberDefaults {
    @JvmField val EMPTY: ListProcessor = w81.a
}
