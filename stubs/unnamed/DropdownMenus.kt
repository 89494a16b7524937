package unnamed

import uihost.Colors
import uihost.Spacing
import uihost.Ui

/** Stand-in for Material3's DropdownMenu under a renamed holder (UI host): drawn above the content while expanded. */
object DropdownMenus {
    // DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
    // tonalElevation, content: ColumnScope content): a tap beside the menu dismisses it
    @JvmStatic
    fun dropdownMenu(
        expanded: Boolean, onDismissRequest: Function0<Any?>, modifier: Any?, offset: Long, scrollState: Any?, properties: Any?, shape: Any?,
        containerColor: Long, tonalElevation: Float, content: Function3<Any?, Any?, Any?, Any?>, composer: gr2, changed: Int,
    ) {
        if (!expanded) return
        val scheme = Ui.colors(composer)
        composer.inOverlay {
            Ui.box(composer, Ui.fillMaxSize().F(Ui.background(Colors.of(0x33000000L))).F(Ui.clickable(true) { onDismissRequest.invoke() }), Ui.center) {
                val card = ((modifier ?: po4.e) as so4).F(Ui.background(scheme.p, 8f)).F(Ui.padding(0f, 8f)).F(Ui.clickable(true) {})
                Ui.column(composer, card, Spacing(0f, Spacing.START)) { content.invoke(null, composer, 0) }
            }
        }
    }
}
