package unnamed

import uihost.Colors
import uihost.TextUnits

/** Stand-in for Material3's Typography under a renamed name (UI host): [d78] is one. */
open class TypeScale {
    // titleMedium
    @JvmField val titleStyle = fu7(Colors.UNSPECIFIED, TextUnits.sp(16f), ql2(500), null, 0L)
}
