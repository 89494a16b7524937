package unnamed

/** Stand-in for a holder of a Compose composition local under a renamed name (UI host); nothing provides it, so it has its default (none). */
object ProvidedLocals {
    @JvmField val DEFAULT = ProvidedLocal { null }
}
