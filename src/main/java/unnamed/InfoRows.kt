package unnamed

import top.meltador.taixu.R
import uihost.Colors
import uihost.Controls
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * Rows of facts: the connection settings' section title, a value with its copy button, a divider; a
 * feature with its description, an MCP server's status badge.
 */
object InfoRows {
    // sectionTitle(title, composer, changed)
    @JvmStatic
    fun sectionTitle(title: String, composer: gr2, changed: Int) =
        Controls.text(composer, title, Ui.padding(4f, 8f), Ui.colors(composer).a, TextLook(14f, 600))

    // copyableRow(label, value, onCopy, modifier, highlight, composer, changed, mask): bit 3 of mask: no modifier,
    // bit 4: not highlighted
    @JvmStatic
    fun copyableRow(label: String, value: String, onCopy: Function0<Any?>, modifier: so4?, highlight: Boolean, composer: gr2, changed: Int, mask: Int) {
        val scheme = Ui.colors(composer)
        val strong = mask and 16 == 0 && highlight
        val base = if (mask and 8 != 0 || modifier == null) po4.e else modifier
        Ui.row(composer, base.F(Ui.fillMaxWidth()), Spacing(8f, Spacing.START), Ui.centerVertically) {
            Ui.column(composer, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                Controls.text(composer, label, null, scheme.s, TextLook(12f))
                Controls.text(composer, value, null, if (strong) scheme.a else scheme.q, TextLook(15f, if (strong) 600 else 400, monospace = true))
            }
            Ui.button(composer, { onCopy.invoke() }, filled = false) { ButtonLabels.copyLabel.invoke(composer, 0) }
        }
    }

    // HorizontalDivider(modifier, thickness, color, composer, changed, mask): bits 0 and 1 of mask: no modifier, 1dp
    @JvmStatic
    fun divider(modifier: so4?, thickness: Float, color: Long, composer: gr2, changed: Int, mask: Int) =
        Controls.divider(composer, if (mask and 1 != 0) null else modifier, if (mask and 2 != 0) 1f else thickness, if (color == 0L) Colors.copy(0.2f, Ui.colors(composer).q) else color)

    /** A feature: a dot in [color], [title] over [description]. */
    @JvmStatic
    fun l(title: String, description: String, color: Long, composer: gr2, changed: Int) {
        val c = composer
        val scheme = Ui.colors(c)
        Ui.row(c, Ui.fillMaxWidth(), Spacing(10f, Spacing.START)) {
            Ui.box(c, uihost.SizeElement(8f, 8f).F(Ui.background(color, 4f))) {}
            Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                Ui.text(c, title, color = scheme.q, sizeSp = 14f, bold = true)
                Ui.text(c, description, color = scheme.s, sizeSp = 12f)
            }
        }
    }

    /** An MCP server's status as a badge; a server turned off shows 已停用 whatever its status. */
    @JvmStatic
    fun n(status: McpServerStatus, enabled: Boolean, composer: gr2, changed: Int) {
        val scheme = Ui.colors(composer)
        val (label, color) = when {
            !enabled -> R.string.chat_mcp_state_disabled to scheme.s
            status == McpStatus.ONLINE -> R.string.chat_mcp_state_online to scheme.a
            status == McpStatus.OFFLINE -> R.string.chat_mcp_state_offline to scheme.w
            status == McpStatus.CHECKING -> R.string.chat_mcp_state_checking to scheme.s
            else -> R.string.chat_mcp_state_unknown to scheme.s
        }
        Ui.text(composer, ft2.q0(label, composer), color = color, sizeSp = 12f)
    }
}

/** The SSH settings' section title, as InfoRows draws it. */
object SshSection {
    @JvmStatic
    fun sectionTitle(title: String, composer: gr2, changed: Int) = InfoRows.sectionTitle(title, composer, changed)
}
