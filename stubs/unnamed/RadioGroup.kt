package unnamed

import uihost.Spacing
import uihost.Ui

/**
 * Material3's selectable option under a renamed holder (UI host): a radio button, the [icon] and the [label] in a row
 * that a tap selects (onClick, enabled, colours and the interaction source as Compose's are not read beyond these).
 */
object RadioGroup {
    @JvmStatic
    fun option(selected: Boolean, onClick: ActionCallback, label: Any?, modifier: Any?, enabled: Boolean, icon: Any?, p6: Any?, p7: Any?,
        p8: Any?, p9: Any?, composer: gr2, changed: Int, defaults: Int) {
        val c = composer
        val active = defaults and 16 != 0 || enabled
        val rowModifier = ((modifier ?: po4.e) as so4).F(Ui.clickable(active) { onClick.invoke() })
        Ui.row(c, rowModifier, Spacing(6f, Spacing.START), Ui.centerVertically) {
            uihost.Material.radioButton(c, selected, { onClick.invoke() }, null, active)
            c.e0(1)
            if (icon != null) (icon as Function2<Any?, Any?, Any?>).invoke(c, 0)
            c.r(false)
            c.e0(2)
            if (label != null) (label as Function2<Any?, Any?, Any?>).invoke(c, 0)
            c.r(false)
        }
    }
}
