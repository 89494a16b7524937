package unnamed

import uihost.Bias
import uihost.LayoutPolicy
import uihost.Spacing

/** Stand-in for Compose's Column measure policy under a renamed name (UI host). */
class ColumnPolicy(spacing: Spacing, alignment: Bias) : LayoutPolicy(false, true, spacing, alignment)
