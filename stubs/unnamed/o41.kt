package unnamed

import uihost.LayoutPolicy
import uihost.Spacing

/** Stand-in for Compose's Column measure policy under its obfuscated name (UI host). */
class o41(arrangement: Spacing, alignment: ja0) : LayoutPolicy(false, true, arrangement, alignment)
