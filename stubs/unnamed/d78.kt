package unnamed

import uihost.Colors
import uihost.TextUnits

/** Stand-in for Material3's Typography under its obfuscated name (UI host). */
class d78 : TypeScale() {
    // labelSmall
    @JvmField var o = fu7(Colors.UNSPECIFIED, TextUnits.sp(11f), ql2(500), null, TextUnits.sp(0.5f))
    // bodySmall
    @JvmField var l = fu7(Colors.UNSPECIFIED, TextUnits.sp(12f), ql2(400), null, TextUnits.sp(0.4f))
    // labelSmall
    @JvmField var labelSmall = o
    // labelMedium
    @JvmField var labelMedium = fu7(Colors.UNSPECIFIED, TextUnits.sp(12f), ql2(500), null, TextUnits.sp(0.5f))
    // titleMedium
    @JvmField var h = fu7(Colors.UNSPECIFIED, TextUnits.sp(16f), ql2(500), null, TextUnits.sp(0.15f))
    // titleSmall
    @JvmField var i = titleSmall
    // bodyMedium
    @JvmField var k = fu7(Colors.UNSPECIFIED, TextUnits.sp(14f), ql2(400), null, TextUnits.sp(0.25f))
    // labelLarge
    @JvmField var m = fu7(Colors.UNSPECIFIED, TextUnits.sp(14f), ql2(500), null, TextUnits.sp(0.1f))
    // labelMedium
    @JvmField var n = labelMedium

    // bodySmall is the same style as l (titleSmall and bodySmall are declared on TypeScale)
    init {
        bodySmall = l
    }
}
