package unnamed

import uihost.Colors
import uihost.Controls
import uihost.Locals
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * A model profile's card body (IconRowContent's card): the provider's icon, the profile's name, its
 * provider and model, its base URL and whether it is the one in use; a tap goes to [onClick] while
 * [enabled]. [iconRes] is the icon's drawable, shown as a plain mark in the host.
 */
class CardBodyContent(
    private val item: AgentConfig, private val enabled: Boolean, private val onClick: xo2, val iconRes: Int,
) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val scheme = Ui.colors(c)
        val content = c.k(Locals.contentColor) as Long
        val secondary = Colors.copy(0.7f, if (content == Colors.UNSPECIFIED) scheme.q else content)
        val row = Ui.fillMaxWidth().F(Ui.clickable(enabled) { onClick.invoke() })
        Ui.row(c, row, Spacing(12f, Spacing.START), Ui.centerVertically) {
            Ui.box(c, uihost.SizeElement(36f, 36f).F(Ui.background(scheme.c, 18f)), Ui.center) {
                Ui.text(c, item.provider.take(1).uppercase(), color = scheme.a, sizeSp = 16f, bold = true)
            }
            Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                Controls.text(c, item.name, null, Colors.UNSPECIFIED, TextLook(16f, 600, maxLines = 1))
                Controls.text(c, item.provider + " · " + item.model, null, secondary, TextLook(13f, maxLines = 1))
                Controls.text(c, item.baseUrl, null, secondary, TextLook(12f, maxLines = 1))
            }
            if (item.isActive) {
                c.e0(1)
                Controls.text(c, "使用中", null, scheme.a, TextLook(12f, 600))
                c.r(false)
            }
        }
        return Unit
    }
}
