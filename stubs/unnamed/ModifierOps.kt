package unnamed

import uihost.ClickableElement
import uihost.ClipElement
import uihost.PaddingElement

/** Stand-in for an R8-merged holder of Compose modifiers and kotlin Intrinsics under a renamed name (UI host). */
object ModifierOps {
    // RectangleShape
    @JvmField val rectangleShape = RoundedShape(0f)

    // padding$default(modifier, horizontal, vertical, mask): bit 0 leaves horizontal 0, bit 1 vertical
    @JvmStatic
    fun padding(modifier: UiModifier, horizontal: Float, vertical: Float, mask: Int): UiModifier {
        val h = if (mask and 1 != 0) 0f else horizontal
        val v = if (mask and 2 != 0) 0f else vertical
        return modifier.then(PaddingElement(h, v, h, v))
    }

    @JvmStatic
    fun clip(modifier: UiModifier, shape: RoundedShape): UiModifier = modifier.then(ClipElement(shape.cornerDp))

    // clickable$default(modifier, enabled, onClickLabel, onClick, mask): bit 0 leaves it enabled
    @JvmStatic
    fun clickable(modifier: UiModifier, enabled: Boolean, onClickLabel: String?, onClick: ActionCallback, mask: Int): UiModifier =
        modifier.then(ClickableElement(mask and 1 != 0 || enabled) { onClick.invoke() })

    // Intrinsics.areEqual
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
