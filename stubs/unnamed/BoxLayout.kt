package unnamed

import uihost.Bias

/** Stand-in for Compose's BoxKt under a renamed name (UI host). */
object BoxLayout {
    // maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic
    fun boxPolicy(alignment: Any, propagateMinConstraints: Boolean): BoxPolicy = BoxPolicy(alignment as Bias)

    // maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints): Compose's own policy (BoxMeasurePolicy);
    // UiDefaults.SET_MEASURE_POLICY makes it the host's box layout
    @JvmStatic
    fun measurePolicy(alignment: BoxAlignment, propagateMinConstraints: Boolean): BoxMeasurePolicy =
        BoxMeasurePolicy(alignment as Alignment, propagateMinConstraints)

    // Box(modifier) without content
    @JvmStatic
    fun box(modifier: Modifier, composer: gr2, changed: Int) = rc0.a(modifier as so4, composer, changed)
}
