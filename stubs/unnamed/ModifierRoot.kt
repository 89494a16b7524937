package unnamed

/** Stand-in for the empty Modifier (the companion) under a renamed name (UI host). */
object ModifierRoot : UiModifier
