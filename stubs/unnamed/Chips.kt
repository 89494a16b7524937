package unnamed

import uihost.Colors
import uihost.Ui

/** Stand-in for Material3's FilterChip under a renamed holder (UI host): a rounded box, filled when selected, outlined when not. */
object Chips {
    /**
     * This stub ignores leadingIcon, trailingIcon, elevation and border, unlike Material3's
     * FilterChip, which draws the icons and applies the elevation and border.
     */
    @JvmStatic
    fun filterChip(selected: Boolean, onClick: xo2, label: Any?, modifier: Any?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
        colors: Any?, elevation: Any?, border: Any?, composer: gr2, changed: Int, mask: Int) {
        val scheme = Ui.colors(composer)
        @Suppress("UNCHECKED_CAST")
        val selectedColors = colors as Pair<Long, Long>?
        val container = if (selected) selectedColors?.first ?: scheme.h else 0L
        val outline = if (selected) null else BorderStrokeSpec(1f, Colors.copy(0.5f, scheme.q))
        val base = ((modifier ?: po4.e) as so4).F(Ui.clickable(mask and 16 != 0 || enabled) { onClick.invoke() })
        Ui.surface(composer, base, 8f, container, outline) {
            @Suppress("UNCHECKED_CAST")
            (label as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
    }
}
