package unnamed

import uihost.Bias
import uihost.LayoutPolicy
import uihost.Spacing

/** Stand-in for Compose's Box measure policy under a renamed name (UI host). */
class BoxPolicy(align: Bias) : LayoutPolicy(true, false, Spacing(0f, Spacing.START), align)
