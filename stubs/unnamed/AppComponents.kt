package unnamed

import uihost.Controls
import uihost.Locals
import uihost.Ui

/** Stand-in for Material3's Switch, buttons and Icon under a renamed holder (UI host). */
object AppComponents {
    private fun button(composer: gr2, onClick: xo2, modifier: Any?, enabled: Boolean, filled: Boolean, content: Any?) {
        Ui.button(composer, { onClick.invoke() }, (modifier as so4?) ?: po4.e, enabled, filled) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
    }

    // Icon(kind, modifier, tint, size, composer, changed, mask): bit 2 of mask takes the content colour
    @JvmStatic
    fun AppIcon(kind: RefreshKind?, modifier: Any?, tint: Long, size: Float, composer: gr2, changed: Int, mask: Int) =
        AppRefresh.icon(kind, modifier, if (mask and 4 != 0) composer.k(Locals.contentColor) as Long else tint, composer, changed, mask)

    // Switch(checked, onCheckedChange, modifier, enabled, colors, composer, changed, mask): bit 3 of mask leaves it enabled
    @JvmStatic
    fun AppSwitch(checked: Boolean, onCheckedChange: ip2?, modifier: Any?, enabled: Boolean, colors: Any?, composer: gr2, changed: Int, mask: Int) =
        Controls.switch(composer, checked, onCheckedChange?.let { f -> { v: Boolean -> f.invoke(v); Unit } }, modifier as so4?, mask and 8 != 0 || enabled)

    // OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, mask):
    // bit 2 of mask leaves it enabled
    @JvmStatic
    fun AppOutlinedButton(onClick: xo2, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, contentPadding: Any?,
        content: Any?, composer: gr2, changed: Int, mask: Int) = button(composer, onClick, modifier, mask and 4 != 0 || enabled, false, content)

    // TextButton, flags first, as Widgets.textButton
    @JvmStatic
    fun AppTextButton(changed: Int, mask: Int, unused: Any?, onClick: xo2, content: Any?, composer: gr2, modifier: Any?,
        contentPadding: Any?, unused2: Any?, enabled: Boolean) = button(composer, onClick, modifier, mask and 4 != 0 || enabled, false, content)

    // FilledTonalButton(onClick, modifier, enabled, shape, content, composer, changed, mask): bit 2 of mask leaves it enabled
    @JvmStatic
    fun AppTonalButton(onClick: xo2, modifier: Any?, enabled: Boolean, shape: Any?, content: Any?, composer: gr2, changed: Int, mask: Int) =
        button(composer, onClick, modifier, mask and 4 != 0 || enabled, true, content)

    // Button(onClick, modifier, enabled, ..., content, composer, changed, mask): bit 2 of mask leaves it enabled
    @JvmStatic
    fun AppFilledButton(onClick: xo2, modifier: Any?, enabled: Boolean, flag: Boolean, a: Any?, b: Any?, c: Any?, d: Any?,
        content: Any?, composer: gr2, changed: Int, mask: Int) = button(composer, onClick, modifier, mask and 4 != 0 || enabled, true, content)
}
