package unnamed

import androidx.lifecycle.ViewModel
import top.meltador.taixu.core.datastore.SettingsStore

/** The settings screen's view model; [repository] holds the settings. */
class SettingsViewModel(@JvmField val repository: SettingsStore) : ViewModel()
