package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The logcat page's view model: the capture runs on the ADB connection of [adbManager]. */
class MainViewModel(val adbManager: EmbeddedAdbManager) : ViewModel() {
    val loadingState = MutableStateFlow(false)
    val statusState = MutableStateFlow<String?>(null)
    val resultState = MutableStateFlow("")
}
