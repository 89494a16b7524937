package unnamed

/** Stand-in for Compose's Row measure policy under a renamed name (UI host): the host's layout policies are ones. */
interface RowPolicy {
    companion object {
        // rowMeasurePolicy(horizontalArrangement, verticalAlignment)
        @JvmStatic
        fun rememberPolicy(arrangement: uihost.Spacing, alignment: AlignmentKey, composer: gr2, changed: Int): RowMeasure =
            d56(arrangement, alignment as ka0)
    }
}
