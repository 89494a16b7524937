package unnamed

/** Compose's RowScopeInstance under a renamed name (UI host): weight. */
object Defaults {
    @JvmField val INSTANCE = RowScopeInstance.INSTANCE
}
