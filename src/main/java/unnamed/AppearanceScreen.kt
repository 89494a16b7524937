package unnamed

import androidx.lifecycle.ViewModelProvider
import uihost.Colors
import uihost.Controls
import uihost.Effects
import uihost.ScrollElement
import uihost.SizeElement
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * The appearance page (AppearanceSettingsDestination): the theme mode, the colour style, a custom
 * primary colour and the UI scale, kept in the settings store; MainActivityContent applies them to
 * the whole app as they change.
 */
object AppearanceScreen {
    private val modes = listOf("system" to "跟随系统", "light" to "浅色", "dark" to "曜石")
    private val styles = listOf("xuantong" to "玄同", "chengming" to "澄明")
    private val colors = listOf(0xff6750a4L to "紫", 0xffb3261eL to "红", 0xff006a6aL to "青", 0xff386a20L to "绿")
    private val scales = listOf(0.8f, 0.9f, 1.0f, 1.1f, 1.2f, 1.3f)

    @JvmStatic
    fun compose(onBack: () -> Unit, composer: gr2) {
        val c = composer
        val owner = e94.a(c)
        val viewModel = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[SettingsViewModel::class]
        val settings = viewModel.repository
        val mode = Effects.collect(c, settings.themeMode, "system").value
        val style = Effects.collect(c, settings.themeStyle, "xuantong").value
        val custom = Effects.collect(c, settings.customColor, null).value
        val scale = Effects.collect(c, settings.uiScale, 1.0f).value
        val scheme = Ui.colors(c)

        Ui.column(c, Ui.fillMaxSize().F(ScrollElement(1)).F(Ui.padding(16f, 8f)), Spacing(12f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.button(c, onBack, filled = false) { Ui.text(c, "返回") }
                Controls.text(c, "外观", Ui.weight(1f), scheme.q, TextLook(20f, 600))
            }
            section(c, "主题模式")
            choices(c, modes, mode) { viewModel.setThemeMode(it) }
            section(c, "配色风格")
            choices(c, styles, if (custom == null) style else null) {
                viewModel.setCustomColor(null)
                viewModel.setThemeStyle(it)
            }
            section(c, "自定义主色")
            Ui.row(c, Ui.fillMaxWidth(), Spacing(6f, Spacing.START), Ui.centerVertically) {
                for ((argb, name) in colors) {
                    val selected = custom == argb
                    Ui.button(c, { viewModel.setCustomColor(argb) }, filled = selected) {
                        Ui.box(c, SizeElement(14f, 14f).F(Ui.background(Colors.of(argb), 7f))) {}
                        Ui.text(c, name, sizeSp = 14f)
                    }
                }
            }
            section(c, "界面缩放")
            choices(c, scales.map { it.toString() to "${Math.round(it * 100)}%" }, scales.firstOrNull { Math.abs(it - scale) < 0.01f }?.toString()) {
                viewModel.setUiScale(it.toFloat())
            }
        }
    }

    private fun section(c: gr2, title: String) = Controls.text(c, title, null, Ui.colors(c).a, TextLook(14f, 600))

    // Buttons for [options] (value to label), three to a row; the [selected] one is filled.
    private fun choices(c: gr2, options: List<Pair<String, String>>, selected: String?, onSelect: (String) -> Unit) {
        for (row in options.chunked(3)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                for ((value, label) in row) {
                    Ui.button(c, { onSelect(value) }, filled = value == selected) { Ui.text(c, label, sizeSp = 14f) }
                }
            }
        }
    }
}
