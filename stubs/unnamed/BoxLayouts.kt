package unnamed

/** Compose's Box measure policy under a renamed holder (UI host): foundation's [BoxMeasurePolicy], which the host lays out as a Box. */
object BoxLayouts {
    // rememberBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic
    fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean): BoxMeasurePolicy =
        BoxMeasurePolicy(alignment as Alignment, propagateMinConstraints)
}
