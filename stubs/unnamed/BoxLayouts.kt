package unnamed

/** Compose's Box measure policy under a renamed holder (UI host): foundation's [BoxMeasurePolicy], which the host lays out as a Box. */
object BoxLayouts {
    // rememberBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic
    fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean): BoxMeasurePolicy =
        BoxMeasurePolicy(alignment as Alignment, propagateMinConstraints)

    // Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content), as yh7.a
    @JvmStatic
    fun surface(modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?,
        content: Any?, composer: gr2, changed: Int, defaults: Int) =
        yh7.a(modifier as so4?, shape as u46?, color, contentColor, tonalElevation, shadowElevation, border as sb0?, content, composer, changed, defaults)
}
