package unnamed

import uihost.Modifiers

/** Stand-in for Compose's Modifier under a renamed name (UI host); every host modifier ([so4]) is one. */
interface UiModifier {
    // then
    fun then(other: UiModifier): UiModifier = Modifiers.then(this as so4, other as so4)
}
