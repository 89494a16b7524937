package unnamed

/** Stand-in for Compose's Modifier companion (the empty modifier) under another renamed name (UI host). */
class BaseModifier private constructor() : so4 {
    companion object {
        @JvmField val INSTANCE = BaseModifier()

        // the same empty modifier under the name Kotlin callers use
        @JvmField val instance: so4 = INSTANCE
    }
}
