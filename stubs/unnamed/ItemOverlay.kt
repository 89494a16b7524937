package unnamed

/** Compose's MutableFloatState under a renamed name (UI host). */
class ItemOverlay(initial: Float) : q95(initial), PositionProvider {
    override fun getPosition(): Float = floatValue

    // floatValue, as ScreenContent's sampling sliders and ScrollTracker read it
    fun floatValue(): Float = floatValue

    // StateChangeAction sets the value through it
    fun update(value: Float) {
        floatValue = value
    }

    // StateCollector reads and sets a pinch's scale through them
    fun currentScale(): Float = floatValue

    fun setScale(value: Float) {
        floatValue = value
    }
}
