package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import top.meltador.taixu.core.datastore.SettingsStore

/** The main activity's view model: loads whether first-run setup is done, and completes it. */
class ViewModelState(private val settings: SettingsStore) : ViewModel() {
    private val state = MutableStateFlow(StateValue())
    val uiState: StateFlow<StateValue> = state.asStateFlow()

    init {
        // Dispatched, not immediate: the first frame always shows the loading state, as it would
        // while the settings are read from disk.
        viewModelScope.launch(Dispatchers.Main) {
            settings.setupComplete.collect { complete ->
                state.value = StateValue(isReady = true, isSetupComplete = complete)
            }
        }
    }

    fun completeSetup() {
        viewModelScope.launch { settings.setSetupComplete(true) }
    }
}
