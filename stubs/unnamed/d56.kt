package unnamed

import uihost.LayoutPolicy
import uihost.Spacing

/** Stand-in for Compose's Row measure policy under its obfuscated name (UI host). */
class d56(arrangement: Spacing, alignment: ka0) : LayoutPolicy(false, false, arrangement, alignment), RowPolicy
