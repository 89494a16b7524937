package unnamed

import uihost.Modifiers

/** Stand-in for Compose's Modifier under its obfuscated name (UI host): an element chain. */
interface so4 : Modifier, UiModifier, ModifierRoot {
    // then
    fun F(other: so4): so4 = Modifiers.then(this, other)

    // then, for a chain Java keeps as a Modifier
    fun then(other: so4): so4 = F(other)
}
