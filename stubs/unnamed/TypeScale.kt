package unnamed

import uihost.Colors
import uihost.TextUnits

/** Stand-in for Material3's Typography under a renamed name (UI host): [d78] is one. */
open class TypeScale {
    // titleMedium
    @JvmField val titleStyle = fu7(Colors.UNSPECIFIED, TextUnits.sp(16f), ql2(500), null, 0L)
}

// Typography's styles as callers read them through this name: the theme's [d78]
val TypeScale.titleMedium: fu7 get() = (this as d78).h
val TypeScale.titleSmall: fu7 get() = (this as d78).titleSmall
val TypeScale.bodySmall: fu7 get() = (this as d78).bodySmall
