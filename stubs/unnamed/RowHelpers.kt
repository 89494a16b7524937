package unnamed

/** The Row's weighted child setup under a renamed holder (UI host): the same as [s5.e]. */
object RowHelpers {
    @JvmStatic
    fun setModifierAndWeight(composer: gr2, modifier: so4, setModifier: Any?, weight: Float, fill: Boolean): sw3 =
        s5.e(composer, modifier, setModifier as ez, weight, fill)
}
