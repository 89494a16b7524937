package unnamed

/** Stand-in for Compose's Modifier under a renamed name (UI host); every host modifier ([so4]) is one. */
interface UiModifier
