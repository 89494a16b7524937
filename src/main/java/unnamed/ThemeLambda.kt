package unnamed

import top.meltador.taixu.ui.navigation.SponsorDestination
import uihost.Spacing
import uihost.Ui

/** The settings hub's bottom bar ([kind] 0): the project's page (through the URI handler) and the sponsor page ([onSelect] opens it). */
class ThemeLambda(private val uriHandler: av3, private val onSelect: ip2, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 0) { "ThemeLambda kind $kind" }
        val c = composer as gr2
        Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(8f, 4f)), Spacing(8f, Spacing.CENTER), Ui.centerVertically) {
            SettingsParts.textButton(c, "项目主页") { uriHandler.openUri("https://repo.example/taixu") }
            SettingsParts.textButton(c, "赞助支持") { onSelect.invoke(SponsorDestination) }
        }
        return Unit
    }
}
