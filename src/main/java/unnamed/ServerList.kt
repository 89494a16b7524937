/*
 * Draws one row of the MCP server list as a rounded card that calls onClick when tapped. A
 * weighted column holds the name, a status dot and label, and an optional subtitle. The enable
 * switch at the end hands its new checked value to onToggle.
 */
package unnamed

import android.content.Context
import top.meltador.taixu.R
import top.meltador.taixu.core.model.McpServerConfig
import top.meltador.taixu.core.model.McpTransportType
import uihost.Controls
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/** The rows of the MCP server list. */
object ServerList {
    /**
     * One server: its name and status (a disabled server shows as disabled whatever its status), its
     * description or start command, and its enable switch ([onToggle]); a tap elsewhere calls [onClick].
     */
    @JvmStatic
    fun McpServerStatusRow(server: McpServerConfig, status: McpStatus, onToggle: Function1Like, onClick: ActionCallback, composer: UiComposer, changed: Int) {
        val c = composer
        val colors = ComposeDefaults.colors(c)
        val typography = ComposeDefaults.typography(c)
        val context = c.k(ak.b) as Context
        // The first matching case wins, so a disabled server reads as disabled even while checking
        // or online. Any other status falls to unknown. The chosen colour paints both the dot and
        // its label.
        val (label, dot) = when {
            !server.enabled -> R.string.chat_mcp_state_disabled to colors.secondaryText
            status == McpStatus.CHECKING -> R.string.chat_mcp_state_checking to colors.accent
            status == McpStatus.ONLINE -> R.string.chat_mcp_state_online to LayoutHelpers.color(0xff2e7d32L)
            status == McpStatus.OFFLINE -> R.string.chat_mcp_state_offline to colors.errorColor
            else -> R.string.chat_mcp_state_unknown to colors.secondaryText
        }
        val row = Ui.fillMaxWidth().F(Ui.background(colors.cardBackground, 12f)).F(Ui.clickable { onClick.invoke() }).F(Ui.padding(14f, 10f))
        Ui.row(c, row, Spacing(12f, Spacing.START), Ui.centerVertically) {
            Ui.column(c, Ui.weight(1f), Spacing(4f, Spacing.START)) {
                Ui.row(c, spacing = Spacing(6f, Spacing.START), align = Ui.centerVertically) {
                    Controls.text(c, server.name, null, colors.textColor, TextLook.of(typography.subtitleStyle, 1))
                    // A 9 by 9 box filled in the status colour with rounding 4.5, half its side,
                    // makes the round dot.
                    Ui.box(c, Ui.background(dot, 4.5f).F(uihost.SizeElement(9f, 9f))) {}
                    Controls.text(c, context.getString(label), null, dot, TextLook.of(typography.labelStyle, 1))
                }
                // A blank description falls back to the command and its args joined by spaces, for
                // stdio servers only. For example, command npx with args [-y, srv] gives "npx -y
                // srv". Other transports get empty text, which hides the subtitle.
                val subtitle = server.description.ifBlank {
                    if (server.transportType == McpTransportType.STDIO) (listOf(server.command) + server.args).joinToString(" ") else ""
                }
                if (subtitle.isNotEmpty()) {
                    c.e0(1)
                    Controls.text(c, subtitle, null, colors.secondaryText, TextLook.of(typography.labelStyle, 2))
                    c.r(false)
                }
            }
            Controls.switch(c, server.enabled, { onToggle.invoke(it) }, null)
        }
    }
}
