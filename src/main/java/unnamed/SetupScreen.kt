package unnamed

import androidx.lifecycle.ViewModelProvider
import uihost.Controls
import uihost.Effects
import uihost.HostState
import uihost.Spacing
import uihost.Ui

/**
 * First-run setup: what the app does and "开始使用", then the model step (ScreenContentLambda kinds 11 and 10: the
 * provider categories, and save or skip), which finishes setup and opens the app.
 */
fun SetupScreen(viewModel: ViewModelState, composer: gr2, changed: Int) {
    val c = composer
    var remembered = c.Q()
    if (remembered === w81.a) {
        remembered = HostState(false)
        c.n0(remembered)
    }
    @Suppress("UNCHECKED_CAST")
    val modelStep = remembered as HostState<Boolean>
    c.e0(if (modelStep.value) 1 else 0)
    if (modelStep.value) {
        ModelStep(c)
    } else {
        Ui.column(c, Ui.fillMaxSize().F(Ui.padding(32f)), Spacing(16f, Spacing.CENTER), Ui.centerHorizontally) {
            Ui.text(c, "欢迎使用太墟", sizeSp = 26f, bold = true)
            Ui.text(c, "在手机上运行 Linux 环境、终端、智能体与工作流。", sizeSp = 15f, color = Ui.colors(c).s)
            Ui.button(c, { modelStep.value = true }) {
                Ui.text(c, "开始使用")
            }
        }
    }
    c.r(false)
}

/** The model step: a category chip, the API key and model fields, then save and finish, or skip. */
private fun ModelStep(c: gr2) {
    val owner = e94.a(c)
    val setup = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[ModelSetupViewModel::class]
    val category = Effects.collect(c, setup.selectedCategory, setup.selectedCategory.value)
    val apiKey = Effects.collect(c, setup.apiKey, setup.apiKey.value)
    val model = Effects.collect(c, setup.model, setup.model.value)
    Ui.column(c, Ui.fillMaxSize().F(Ui.padding(32f)), Spacing(16f, Spacing.CENTER), Ui.centerHorizontally) {
        Ui.text(c, "配置模型", sizeSp = 22f, bold = true)
        Ui.row(c, Ui.fillMaxWidth(), Spacing(6f, Spacing.START), Ui.centerVertically) {
            ScreenContentLambda(11, setup.categories, category, setup, false).invoke(object : wi2 {}, c, 0)
        }
        Controls.textField(c, apiKey.value, setup::updateApiKey, Ui.fillMaxWidth(), "API Key", true)
        Controls.textField(c, model.value, setup::updateModel, Ui.fillMaxWidth(), "模型", true)
        ScreenContentLambda(10, setup, apiKey, model, false).invoke(BoxScope2(), c, 0)
    }
}
