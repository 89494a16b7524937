package unnamed

/** Compose's Column measure policy under a renamed holder (UI host), as [ColumnPolicies]. */
object ImageSlotFactory {
    // columnMeasurePolicy(verticalArrangement, horizontalAlignment)
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: gr2, changed: Int): ImageSlot =
        ColumnPolicies.measurePolicy(arrangement, alignment, composer, changed) as ImageSlot

    // columnMeasurePolicy under the name ComposeLambda2 calls
    @JvmStatic
    fun create(arrangement: Any?, alignment: Any?, composer: gr2, changed: Int): ImageSlot = columnMeasurePolicy(arrangement, alignment, composer, changed)
}
