package unnamed

/** Stand-in for Compose's Column measure policy under a renamed name (UI host): the host's layout policies are ones. */
interface ColumnPolicy {
    companion object {
        // columnMeasurePolicy(verticalArrangement, horizontalAlignment)
        @JvmStatic
        fun rememberPolicy(arrangement: uihost.Spacing, alignment: ja0, composer: gr2, changed: Int): ColumnMeasure = o41(arrangement, alignment)
    }
}
