package unnamed

/** Compose's columnMeasurePolicy under a renamed holder (UI host). */
object ImageFactory {
    @JvmStatic
    fun columnPolicy(arrangement: Any, alignment: Any, composer: gr2, changed: Int): ImageSlot =
        ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed) as ImageSlot
}
