package unnamed

import uihost.Bias

/** Compose's Box measure policy under a renamed holder (UI host). */
object BoxPolicies {
    // maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic
    fun measurePolicy(alignment: Any, propagateMinConstraints: Boolean): BoxPolicy = BoxPolicy(alignment as Bias)

    @JvmStatic
    fun boxMeasurePolicy(alignment: BoxAlignment, propagateMinConstraints: Boolean): BoxMeasurePolicy = BoxLayout.measurePolicy(alignment, propagateMinConstraints)
}
