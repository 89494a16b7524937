package unnamed

import uihost.Ui

/** Stand-in for Material3's Tab under a renamed holder (UI host): a button, filled while selected. */
object Tabs {
    // Tab(selected, onClick, modifier, enabled, text, selectedContentColor, unselectedContentColor, composer, changed)
    @JvmStatic
    fun tab(selected: Boolean, onClick: xo2, modifier: Any?, enabled: Boolean, text: Any?, selectedColor: Long, unselectedColor: Long,
        composer: gr2, changed: Int) {
        Ui.button(composer, { onClick.invoke() }, (modifier ?: po4.e) as so4, true, selected) {
            @Suppress("UNCHECKED_CAST")
            (text as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        }
    }
}
