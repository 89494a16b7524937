package unnamed

import uihost.Modifiers

/** Stand-in for Compose's Modifier under a renamed name (UI host). */
interface UiModifier : so4 {
    fun then(other: UiModifier): UiModifier = Modifiers.then(this, other) as UiModifier
}
