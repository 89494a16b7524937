package unnamed

import kotlinx.coroutines.CoroutineScope

/** An appearance setting ThemeActionHandler writes: [kind] 12 sets the colour style [style], 8 drops the custom colour. */
class ThemeSwitchAction(
    private val viewModel: ChatViewModel,
    private val style: String?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            12 -> viewModel.settingsStore.setThemeStyle(style!!)
            8 -> viewModel.settingsStore.setCustomColor(null)
        }
    }
}
