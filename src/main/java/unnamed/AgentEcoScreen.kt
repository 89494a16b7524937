package unnamed

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.ui.navigation.AgentSettingsDestination
import top.meltador.taixu.ui.navigation.AgentSkillSettingsDestination
import top.meltador.taixu.ui.navigation.AgentSubagentSettingsDestination
import top.meltador.taixu.ui.navigation.AppNavigator
import top.meltador.taixu.ui.navigation.LocalLlmDestination
import top.meltador.taixu.ui.navigation.McpSettingsDestination
import top.meltador.taixu.ui.navigation.ModelProfilesDestination
import top.meltador.taixu.ui.navigation.QuickPhrasesDestination
import top.meltador.taixu.ui.navigation.StatsDestination
import top.meltador.taixu.ui.navigation.ToolCenterDestination
import uihost.Controls
import uihost.Effects
import uihost.ScrollElement
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * The agent and ecosystem settings (AgentEcoSettingsDestination): ScreenContentRenderer's tools and
 * plugins section (kind 10, with the enabled skills counted) and its model profiles and providers
 * section (kind 9, with the profiles and the enabled quick phrases counted); each row opens its page
 * where that page is in the build.
 */
object AgentEcoScreen {
    @JvmStatic
    fun compose(navigator: AppNavigator, composer: gr2) {
        val c = composer
        val owner = e94.a(c)
        val provider = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))
        val settings = provider[SettingsViewModel::class]
        val phrases = provider[QuickPhraseViewModel::class]
        var skillsFlow = c.Q()
        if (skillsFlow === w81.a) {
            val app = (owner as Activity).application as TaiXuApplication
            skillsFlow = (app.component.chatDraftCache.get() as ChatDraftCache).skills
            c.n0(skillsFlow)
        }
        @Suppress("UNCHECKED_CAST")
        val skills = Effects.collect(c, skillsFlow as kotlinx.coroutines.flow.Flow<List<Any?>>, emptyList())
        val models = Effects.collect(c, settings.modelProfiles, settings.modelProfiles.value)
        val enabledPhrases = Effects.collect(c, phrases.quickPhrases, phrases.quickPhrases.value)

        fun open(destination: Any) = xo2 {
            if (NavGraphBuilderUtils.isOffered(destination)) navigator.navigate(destination)
            Unit
        }

        Ui.column(c, Ui.fillMaxSize().F(ScrollElement(1)).F(Ui.padding(16f, 8f)), Spacing(10f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.button(c, { navigator.back() }, filled = false) { Ui.text(c, "返回") }
                Controls.text(c, "智能体与生态", Ui.weight(1f), Ui.colors(c).q, TextLook(20f, 600))
            }
            ScreenContentRenderer(
                open(ToolCenterDestination), open(AgentSettingsDestination), open(AgentSubagentSettingsDestination),
                open(AgentSkillSettingsDestination), open(McpSettingsDestination), skills, 10,
            ).invoke(null, c, 0)
            ScreenContentRenderer(
                open(ModelProfilesDestination), open(LocalLlmDestination), open(QuickPhrasesDestination), open(StatsDestination),
                models, enabledPhrases, 9,
            ).invoke(null, c, 0)
        }
    }
}
