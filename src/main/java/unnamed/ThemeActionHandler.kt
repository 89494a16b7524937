package unnamed

import kotlinx.coroutines.launch
import unnamed.ViewModelScopes.scopeOf

class ThemeActionHandler(
    private val viewModel: ChatViewModel,
    private val kind: Int
) : xo2 {
    override fun invoke() {
        // Codes 11, 12, 13, 15 and any unlisted code all close the view model.
        when (kind) {
            0 -> scopeOf(viewModel).launch(block = ThemeSwitchAction(viewModel, "xuantong", 12))
            1 -> scopeOf(viewModel).launch(block = ThemeSwitchAction(viewModel, "chengming", 12))
            2 -> viewModel.setThemeMode("system")
            3 -> viewModel.setThemeMode("light")
            4 -> viewModel.setThemeMode("dark")
            5 -> viewModel.setPalette("obsidian")
            6 -> viewModel.setPalette("matrix")
            7 -> viewModel.setPalette("amber")
            8 -> viewModel.setPalette("aurora")
            9 -> scopeOf(viewModel).launch(block = ThemeSwitchAction(viewModel, null, 8))
            10 -> viewModel.reset()
            11 -> viewModel.close()
            12 -> viewModel.close()
            13 -> viewModel.close()
            14 -> {
                // The package is read when the action fires, not when the handler is built; the
                // cast throws if packageCache is not a CacheManager.
                val packageName = (viewModel.packageCache as CacheManager).currentPackage.value
                scopeOf(viewModel).launch(block = ThemeApplyAction(viewModel, packageName, 1))
            }
            15 -> viewModel.close()
            else -> viewModel.close()
        }
    }
}
