package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * An appearance setting saved through the view model: [kind] 12 sets the colour style [style] (ThemeActionHandler), 8
 * drops the custom colour; the other kinds (13 the theme, 9 another text: ChatFunctionReference) are not in the first
 * commit.
 */
class ThemeSwitchAction(
    private val viewModel: ChatViewModel,
    private val style: String?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            12 -> viewModel.settingsStore.setThemeStyle(style!!)
            8 -> viewModel.settingsStore.setCustomColor(null)
            else -> NotInFirstCommit("the settings text's save ($kind)").invoke()
        }
    }
}
