package unnamed

import uihost.Bias

/** Stand-in for Compose's BoxKt under a renamed name (UI host). */
object BoxLayout {
    // maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic
    fun boxPolicy(alignment: Any, propagateMinConstraints: Boolean): BoxPolicy = BoxPolicy(alignment as Bias)
}
