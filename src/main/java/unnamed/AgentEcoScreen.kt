package unnamed

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.ui.navigation.AgentEcoSettingsDestination
import top.meltador.taixu.ui.navigation.AppNavigator
import uihost.Controls
import uihost.Effects
import uihost.ScrollElement
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * The agent and ecosystem settings (AgentEcoSettingsDestination): ScreenContentRenderer's tools and
 * plugins section (kind 10, with the enabled skills counted) and its model profiles and providers
 * section (kind 9, with the profiles and the enabled quick phrases counted); each row is the link to its
 * page where that page is in the build.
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
        val profiles = Effects.collect(c, settings.modelProfiles, settings.modelProfiles.value)
        val enabledPhrases = Effects.collect(c, phrases.quickPhrases, phrases.quickPhrases.value)

        // the graph's links from this page (NavGraphActionLambda's cases 0 to 6), and NavigationDestinationAction's to
        // the model profiles (kind 2) and the local LLM (kind 3)
        val link = NavGraphBuilderUtils.children(AgentEcoSettingsDestination).map { NavGraphBuilderUtils.link(navigator, it) }
        val models = NavGraphBuilderUtils.destinationLink(navigator, 2)
        val localLlm = NavGraphBuilderUtils.destinationLink(navigator, 3)

        Ui.column(c, Ui.fillMaxSize().F(ScrollElement(1)).F(Ui.padding(16f, 8f)), Spacing(10f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.button(c, { navigator.back() }, filled = false) { Ui.text(c, "返回") }
                Controls.text(c, "智能体与生态", Ui.weight(1f), Ui.colors(c).q, TextLook(20f, 600))
            }
            ScreenContentRenderer(link[0], link[1], link[2], link[3], link[4], skills, 10).invoke(null, c, 0)
            ScreenContentRenderer(models, localLlm, link[5], link[6], profiles, enabledPhrases, 9).invoke(null, c, 0)
        }
    }
}
