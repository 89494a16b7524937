package unnamed

/** Stand-in for Compose's Modifier companion (the empty modifier) under a renamed name (UI host). */
class ModifierCompanion private constructor() : so4 {
    companion object {
        @JvmField val INSTANCE = ModifierCompanion()
    }
}
