package unnamed

import uihost.Colors
import uihost.TextUnits

/** Stand-in for Material3's Typography under a renamed name (UI host): [d78] is one. */
open class TypeScale {
    // titleMedium
    @JvmField val titleStyle = fu7(Colors.UNSPECIFIED, TextUnits.sp(16f), ql2(500), null, 0L)

    // titleSmall
    @JvmField var titleSmall = fu7(Colors.UNSPECIFIED, TextUnits.sp(14f), ql2(500), null, TextUnits.sp(0.1f))

    // bodySmall
    @JvmField var bodySmall = fu7(Colors.UNSPECIFIED, TextUnits.sp(12f), ql2(400), null, TextUnits.sp(0.4f))
}

// Typography's styles as callers read them through this name: the theme's [d78]
val TypeScale.titleMedium: fu7 get() = (this as d78).h
val TypeScale.titleSmall: fu7 get() = (this as d78).titleSmall
val TypeScale.bodySmall: fu7 get() = (this as d78).bodySmall
