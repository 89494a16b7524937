package unnamed

import uihost.Spacing
import uihost.Ui

/** First-run setup: what the app does, and the button that finishes setup and opens the app. */
fun SetupScreen(viewModel: ViewModelState, composer: gr2, changed: Int) {
    val c = composer
    Ui.column(c, Ui.fillMaxSize().F(Ui.padding(32f)), Spacing(16f, Spacing.CENTER), Ui.centerHorizontally) {
        Ui.text(c, "欢迎使用太墟", sizeSp = 26f, bold = true)
        Ui.text(c, "在手机上运行 Linux 环境、终端、智能体与工作流。", sizeSp = 15f, color = Ui.colors(c).s)
        Ui.button(c, { viewModel.completeSetup() }) {
            Ui.text(c, "开始使用")
        }
    }
}
