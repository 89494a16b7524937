/*
 * Draws the definition's base URL as 14 sp text in the theme's s color, shown as the address
 * field's placeholder; any kind other than 19 fails the check with IllegalStateException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import top.meltador.taixu.core.tools.AgentProviderDefinition
import uihost.Ui

/** The connection form's address placeholder ([kind] 19): the provider's default endpoint. */
class ProviderLambda(private val kind: Int, private val definition: AgentProviderDefinition, private val state: MutableState<Any?>) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 19) { "ProviderLambda kind $kind" }
        val c = composer as gr2
        Ui.text(c, definition.baseUrl, color = Ui.colors(c).s, sizeSp = 14f)
        return Unit
    }
}
