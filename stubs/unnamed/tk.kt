package unnamed

import uihost.LayoutPolicy
import uihost.Spacing
import uihost.Ui

/** Stand-in for Coil's content painter layout under its obfuscated name (UI host): a box's measure policy. */
class tk private constructor() : LayoutPolicy(true, false, Spacing(0f, Spacing.START), Ui.topStart) {
    companion object {
        @JvmField val e = tk()
    }
}
