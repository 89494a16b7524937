package unnamed

import top.meltador.taixu.core.tools.AgentProviderDefinition
import uihost.Ui

/** The connection form's key placeholder ([kind] 0): the provider's name and "API Key". */
class DefinitionLambda(private val definition: AgentProviderDefinition, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 0) { "DefinitionLambda kind $kind" }
        val c = composer as gr2
        Ui.text(c, "${definition.displayName} API Key", color = Ui.colors(c).s, sizeSp = 14f)
        return Unit
    }
}
