/*
 * Reads the theme mode, style, custom colour, UI scale and terminal settings as composable states
 * from the repository of a SettingsViewModel scoped to the current owner. It draws a row or button
 * for each option. Theme and style clicks go through ThemeActionHandler kinds, while colour and
 * scale clicks go through the view model's setters. The store's next emission recomposes the page
 * and moves the "当前" mark or the filled button.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import top.meltador.taixu.ui.navigation.AppNavigator
import uihost.Colors
import uihost.Effects
import uihost.SizeElement
import uihost.Spacing
import uihost.Ui

/**
 * The appearance page (AppearanceSettingsDestination), as ThemeModeRow's hub entry opens it: the theme mode, the
 * colour style and the reset through ThemeActionHandler's actions, a custom primary colour and the UI scale, kept in
 * the settings store; MainActivityContent applies them to the whole app as they change. Its top bar and rows are
 * SettingsPageKt's. The terminal's theme, font size and haptics are ComposeScreenLambda2's kind 2 section.
 */
object AppearanceScreen {
    /**
     * The first number of each pair is the ThemeActionHandler kind a click sends; the text is the
     * stored value the current setting is compared with.
     */
    private val modes = listOf(2 to "system", 3 to "light", 4 to "dark")
    private val styles = listOf(0 to "xuantong", 1 to "chengming")
    private val colors = listOf(0xff6750a4L to "紫", 0xffb3261eL to "红", 0xff006a6aL to "青", 0xff386a20L to "绿")
    private val scales = listOf(0.8f, 0.9f, 1.0f, 1.1f, 1.2f, 1.3f)

    @JvmStatic
    fun compose(navigator: AppNavigator, composer: gr2) {
        val c = composer
        val owner = e94.a(c)
        val viewModel = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[SettingsViewModel::class]
        val hub = SettingsHub.viewModel(c)
        val settings = viewModel.repository
        val mode = Effects.collect(c, settings.themeMode, "system").value
        val style = Effects.collect(c, settings.themeStyle, "xuantong").value
        val custom = Effects.collect(c, settings.customColor, null).value
        val scale = Effects.collect(c, settings.uiScale, 1.0f).value
        fun action(kind: Int) = SettingsParts.xo { ThemeActionHandler(hub, kind).invoke() }
        // The terminal theme and haptics are kept as states, not values, because they are handed
        // as states to the terminal section.
        val terminalTheme = Effects.collect(c, settings.terminalTheme, "obsidian")
        val terminalSize = Effects.collect(c, settings.terminalFontSize, 13).value
        val haptics = Effects.collect(c, settings.terminalHaptics, true)
        var picked = c.Q()
        // The slider's state is built from the kept font size only the first time and is then
        // stored in the composer, so recompositions keep the same state object.
        if (picked === w81.a) {
            picked = q95(terminalSize.toFloat())
            c.n0(picked)
        }
        val fontSize = picked as q95
        // The slider shows the kept size until it is moved.
        Effects.launched(c, terminalSize) { _: Any?, _: Any? ->
            fontSize.floatValue = terminalSize.toFloat()
            Unit
        }

        Ui.column(c, Ui.fillMaxSize()) {
            SettingsParts.topBar(c, "外观", SettingsHub.back(navigator))
            SettingsParts.page(c) {
                SettingsParts.caption(c, "主题模式")
                for ((kind, value) in modes) {
                    HubRows.row(c, RefreshKind.Palette, label(value), description(value), "当前".takeIf { value == mode }, action(kind))
                }
                SettingsParts.caption(c, "配色风格")
                for ((kind, value) in styles) {
                    // A style is marked current only while no custom colour is set, so choosing a
                    // colour removes the mark from both styles.
                    val current = custom == null && value == style
                    HubRows.row(c, RefreshKind.Sparkles, label(value), description(value), "当前".takeIf { current }, SettingsParts.xo {
                        // On every style click, kind 9 runs first and the style's own kind runs
                        // second.
                        ThemeActionHandler(hub, 9).invoke()
                        ThemeActionHandler(hub, kind).invoke()
                    })
                }
                SettingsParts.caption(c, "自定义主色")
                Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(14f, 4f)), Spacing(6f, Spacing.START), Ui.centerVertically) {
                    for ((argb, name) in colors) {
                        Ui.button(c, { viewModel.setCustomColor(argb) }, filled = custom == argb) {
                            Ui.box(c, SizeElement(14f, 14f).F(Ui.background(Colors.of(argb), 7f))) {}
                            Ui.text(c, name, sizeSp = 14f)
                        }
                    }
                }
                SettingsParts.caption(c, "界面缩放")
                // The six scales split into two rows of three: 80–100% and 110–130%.
                for (row in scales.chunked(3)) {
                    Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(14f, 4f)), Spacing(8f, Spacing.START), Ui.centerVertically) {
                        for (value in row) {
                            // Floats are compared with a 0.01 tolerance instead of equality, so a
                            // stored 1.1 still fills the 110% button.
                            Ui.button(c, { viewModel.setUiScale(value) }, filled = Math.abs(value - scale) < 0.01f) {
                                // Rounding gives whole percents; for example, 0.9 shows as 90%.
                                Ui.text(c, "${Math.round(value * 100)}%", sizeSp = 14f)
                            }
                        }
                    }
                }
                ComposeScreenLambda2(viewModel, terminalTheme, fontSize, haptics, 2).invoke(null, c, 0)
                HubRows.row(c, RefreshKind.Refresh, "恢复默认外观", "跟随系统、玄同配色、100% 缩放", onClick = action(10))
            }
        }
    }

    /**
     * Any value not listed, including "system", gets the follow-system label, and description
     * falls back the same way.
     */
    private fun label(value: String) = when (value) {
        "light" -> "浅色"
        "dark" -> "曜石"
        "xuantong" -> "玄同"
        "chengming" -> "澄明"
        else -> "跟随系统"
    }

    private fun description(value: String) = when (value) {
        "light" -> "始终使用浅色界面"
        "dark" -> "始终使用深色界面"
        "xuantong", "chengming" -> "应用的配色风格"
        else -> "随系统的深浅色切换"
    }
}
