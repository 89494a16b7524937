package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import top.meltador.taixu.core.datastore.SettingsStore

/** The settings screen's view model; [repository] holds the settings. */
class SettingsViewModel(@JvmField val repository: SettingsStore) : ViewModel() {
    /** The terminal's colour theme: obsidian, matrix, amber or aurora. */
    fun setTerminalTheme(theme: String) {
        viewModelScope.launch { repository.setText(SettingsStore.KEY_TERMINAL_THEME, theme) }
    }

    fun setTerminalFontSize(size: Float) {
        viewModelScope.launch { repository.setText(SettingsStore.KEY_TERMINAL_FONT_SIZE, size.toString()) }
    }

    fun setTerminalHapticsEnabled(enabled: Boolean) {
        viewModelScope.launch { repository.setText(SettingsStore.KEY_TERMINAL_HAPTICS, enabled.toString()) }
    }
}
