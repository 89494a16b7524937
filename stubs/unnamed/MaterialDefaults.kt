package unnamed

/** Compose's Column measure policy under a renamed holder (UI host), as [ColumnPolicies]. */
object MaterialDefaults {
    // columnMeasurePolicy(verticalArrangement, horizontalAlignment)
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: gr2, changed: Int): ImageSlot =
        ColumnPolicies.measurePolicy(arrangement, alignment, composer, changed) as ImageSlot
}
