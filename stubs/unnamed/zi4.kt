package unnamed

import uihost.Bias
import uihost.LayoutPolicy
import uihost.Spacing

/** Stand-in for Compose's Box measure policy under its obfuscated name (UI host). */
class zi4(alignment: Bias) : LayoutPolicy(true, false, Spacing(0f, Spacing.START), alignment)
