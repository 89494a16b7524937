/*
 * Draws one MCP tool's entry as a full-width column padded by 8 and spaced 2 from the start: the
 * name in the body style at weight 600 and the text color, then the description in the body style
 * at 11 sp and the secondary color.
 */
package unnamed

import top.meltador.taixu.core.model.McpToolInfo
import uihost.Controls
import uihost.Spacing
import uihost.Ui
import uihost.TextLook

/** Content drawn by kind. 22: one MCP tool, its name over its description (as ComposeLambdaHandler's case 22). */
class ToolInfoLambda(private val kind: Int, private val info: McpToolInfo) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The composer must be a UiComposer, otherwise this cast throws before anything is drawn.
        val c = composer as UiComposer
        val colors = ComposeDefaults.colors(c)
        val typography = ComposeDefaults.typography(c)
        Ui.column(c, Ui.fillMaxWidth().F(Ui.padding(8f)), Spacing(2f, Spacing.START)) {
            Controls.text(c, info.name, null, colors.textColor, TextLook.of(typography.bodyStyle, Int.MAX_VALUE).copy(weight = 600))
            Controls.text(c, info.description, null, colors.secondaryText, TextLook.of(typography.bodyStyle, Int.MAX_VALUE).copy(sizeSp = 11f))
        }
        return Unit
    }
}
