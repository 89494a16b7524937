package unnamed

import uihost.Colors
import uihost.TextUnits

/** Stand-in for Material3's Typography under its own name (UI host): [TypeScale] and [d78] are ones. */
open class Typography {
    // labelSmall
    @JvmField var labelStyle: TextStyle = fu7(Colors.UNSPECIFIED, TextUnits.sp(11f), ql2(500), null, TextUnits.sp(0.5f))
}
