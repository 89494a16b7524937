package unnamed

import uihost.HeightInElement
import uihost.SizeElement

/** Stand-in for Compose's SizeKt under a renamed name (UI host). */
object SizeModifiers {
    @JvmStatic
    fun fillMaxWidth(modifier: UiModifier, fraction: Float): UiModifier = modifier.then(rf2(fraction, 0f))

    @JvmStatic
    fun height(modifier: UiModifier, height: Float): UiModifier = modifier.then(SizeElement(-1f, height))

    @JvmStatic
    fun size(modifier: UiModifier, size: Float): UiModifier = modifier.then(SizeElement(size, size))

    // heightIn$default(modifier, min, max, mask): bit 0 leaves min free, bit 1 max
    @JvmStatic
    fun heightIn(modifier: UiModifier, min: Float, max: Float, mask: Int): UiModifier =
        modifier.then(HeightInElement(if (mask and 1 != 0) -1f else min, if (mask and 2 != 0) -1f else max))
}
