package unnamed

/** Compose's MutableFloatState under a renamed name (UI host). */
class ItemOverlay(initial: Float) : q95(initial), PositionProvider {
    // floatValue, as the canvas's drag reads the zoom scale
    fun offset(): Float = floatValue

    override fun getPosition(): Float = floatValue

    // floatValue, as ScreenContent's sampling sliders read it
    fun floatValue(): Float = floatValue
}
