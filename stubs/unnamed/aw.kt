package unnamed

import uihost.Spacing
import uihost.Ui

/** Stand-in for Material3's TopAppBar under its obfuscated name (UI host): navigation icon, title, actions on the container colour. */
object aw {
    // TopAppBar(title, modifier, navigationIcon, actions: RowScope content, expandedHeight, windowInsets, colors)
    @JvmStatic
    fun b(title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?, colors: x18, composer: gr2, changed: Int) {
        val c = composer
        Ui.row(c, ((modifier ?: po4.e) as so4).F(Ui.fillMaxWidth()).F(Ui.background(colors.a)).F(Ui.padding(4f, 8f)), Spacing(8f, Spacing.START), Ui.centerVertically) {
            (navigationIcon as Function2<Any?, Any?, Any?>?)?.invoke(c, 0)
            Ui.box(c, Ui.weight(1f)) { (title as Function2<Any?, Any?, Any?>).invoke(c, 0) }
            (actions as np2?)?.invoke(null, c, 0)
        }
    }
}
