package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import top.meltador.taixu.core.datastore.SettingsStore

/**
 * The workshop's build environment page (ModelImportFlow's loadState): which project kinds can be
 * built ([availableHosts]) and the environment's values ([importState]), each the stored one or,
 * when blank, its default from [defaults]. The page is not in the build yet.
 */
class WorkshopEnvViewModel(val settings: WorkshopEnvSettings, val defaults: ImportState) : ViewModel() {
    val availableHosts = MutableStateFlow<List<WorkspaceHost>>(emptyList())
    val importState = MutableStateFlow<ImportState?>(null)
}

/** The build environment's settings. */
class WorkshopEnvSettings(val store: WorkshopEnvStore)

/** The build environment's values in the settings store: the Android and Flutter hosts and eleven options. */
class WorkshopEnvStore(settings: SettingsStore) {
    val android: Flow<String> = settings.text("workshop_env_android")
    val flutter: Flow<String> = settings.text("workshop_env_flutter")
    val option1: Flow<String> = settings.text("workshop_env_option1")
    val option2: Flow<String> = settings.text("workshop_env_option2")
    val option3: Flow<String> = settings.text("workshop_env_option3")
    val option4: Flow<String> = settings.text("workshop_env_option4")
    val option5: Flow<String> = settings.text("workshop_env_option5")
    val option6: Flow<String> = settings.text("workshop_env_option6")
    val option7: Flow<String> = settings.text("workshop_env_option7")
    val option8: Flow<String> = settings.text("workshop_env_option8")
    val option9: Flow<String> = settings.text("workshop_env_option9")
    val option10: Flow<String> = settings.text("workshop_env_option10")
    val option11: Flow<String> = settings.text("workshop_env_option11")
}

/** The build environment's values, in loadState's order. */
data class ImportState(
    val option1: String,
    val option2: String,
    val option3: String,
    val option4: String,
    val option5: String,
    val option6: String,
    val option7: String,
    val option8: String,
    val option9: String,
    val option10: String,
    val option11: String,
    val android: String,
    val flutter: String,
)
