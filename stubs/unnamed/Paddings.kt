package unnamed

/** Stand-in for Compose's padding modifiers under a renamed holder (UI host). */
object Paddings {
    // padding$default(start, top, end, bottom, mask)
    @JvmStatic
    fun paddingEach(modifier: Any?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): so4 =
        ModifierExtensions.paddingEach(modifier, start, top, end, bottom, mask)

    // padding$default(horizontal, vertical, mask)
    @JvmStatic
    fun paddingAxes(modifier: Any?, horizontal: Float, vertical: Float, mask: Int): so4 =
        ModifierExtensions.paddingSymmetric(modifier, horizontal, vertical, mask)

    // padding(all) (ComposeScreenLambda)
    @JvmStatic
    fun all(modifier: Any?, all: Float): so4 = (modifier as so4).F(uihost.Ui.padding(all))
}
