package unnamed

import uihost.Bias
import uihost.LayoutPolicy
import uihost.Spacing

/** Stand-in for Compose's Row measure policy under a renamed name (UI host). */
class RowPolicy(spacing: Spacing, alignment: Bias) : LayoutPolicy(false, false, spacing, alignment)
