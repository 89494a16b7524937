package unnamed

import uihost.BaselineShift
import uihost.Colors
import uihost.FontStyle
import uihost.FontSynthesis
import uihost.Shadow
import uihost.TextDecoration
import uihost.TextForeground
import uihost.TextGeometricTransform

// Compose's SpanStyle parts of a text style (the item of a styled span). The host's styles ([fu7]) carry the
// colour, size, weight and letter spacing; the other parts are unspecified.

val TextStyleSpec.foreground: TextForeground get() = TextForeground((this as fu7).color)
val TextStyleSpec.background: Long get() = Colors.UNSPECIFIED
val TextStyleSpec.fontSize: Long get() = (this as fu7).fontSize
val TextStyleSpec.letterSpacing: Long get() = (this as fu7).letterSpacing
val TextStyleSpec.fontWeight: ql2? get() = (this as fu7).fontWeight
val TextStyleSpec.fontStyle: FontStyle? get() = null
val TextStyleSpec.fontSynthesis: FontSynthesis? get() = null
val TextStyleSpec.fontFeatures: String? get() = null
val TextStyleSpec.baselineShift: BaselineShift? get() = null
val TextStyleSpec.geometricTransform: TextGeometricTransform? get() = null
val TextStyleSpec.decoration: TextDecoration? get() = null
val TextStyleSpec.shadow: Shadow? get() = null
