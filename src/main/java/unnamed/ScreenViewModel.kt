package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import top.meltador.taixu.core.datastore.SettingsStore

/**
 * The signing keys page's view model (AccountScreens.showAccountScreen builds it; WorkflowUiLambda
 * kind 28 hands it on as a SectionState). [phoneState] says a dialog's job runs, [emailState] holds
 * the keys and [aliasState] the last job's message (TaskContinuation's busy and statusMessage).
 */
class ScreenViewModel(override val signingManager: SigningManager) : ViewModel(), SectionState, SigningViewModel {
    @JvmField val emailState = MutableStateFlow<Any?>(emptyList<KeyEntry>())
    @JvmField val phoneState = MutableStateFlow(false)
    @JvmField val aliasState = MutableStateFlow<String?>(null)

    override val busy: MutableStateFlow<Boolean> get() = phoneState
    override val statusMessage: MutableStateFlow<String?> get() = aliasState

    init {
        viewModelScope.launch { signingManager.signingRepository.dataStore.signingProfiles.collect { emailState.value = it } }
    }

    /** Deletes [key] and its keystore (TaskContinuation kind 14); a failure's message goes into [statusMessage]. */
    fun deleteKey(key: KeyEntry) {
        viewModelScope.launch {
            val result = TaskContinuation(signingManager, key.id, 14).invoke(null) as OpResult
            statusMessage.value = result.errorOrNull()?.message ?: ("签名已删除：" + key.name)
        }
    }

    /** Creates the key [form] describes (TaskContinuation kind 15): [onDone] when made, else [onError] with the message. */
    fun createKey(form: KeyEntry, onDone: xo2, onError: (String) -> Unit) {
        val request = NewSigningForm(form.name, form.alias, form.storePassword, form.keyPassword, form.validityYears, form.organization)
        viewModelScope.launch { TaskContinuation(this@ScreenViewModel, request, onDone, onError, 15).invoke(null) }
    }
}

/**
 * The workshop's signing keys: the profiles as a JSON list in the settings ([ComposeHelpers.parseKeyEntries] reads it),
 * their keystores under files/workshop/keystores.
 */
class SigningKeyStore(override val paths: Context, override val settings: SettingsStore) :
    SigningManager, SigningRepository, SigningProfileStore {
    override val signingRepository: SigningRepository get() = this
    override val dataStore: SigningProfileStore get() = this

    @Suppress("UNCHECKED_CAST")
    override val signingProfiles: Flow<List<KeyEntry>> = settings.text(KEY).map { ComposeHelpers.parseKeyEntries(it) as List<KeyEntry> }

    override suspend fun saveSigningProfiles(profiles: List<KeyEntry>) {
        val array = JSONArray()
        for (key in profiles) {
            array.put(JSONObject().put("id", key.id).put("name", key.name).put("fileName", key.fileName).put("alias", key.alias)
                .put("storePassword", key.storePassword).put("keyPassword", key.keyPassword).put("validityYears", key.validityYears)
                .put("organization", key.organization).put("createdAtMillis", key.createdAtMillis))
        }
        settings.setText(KEY, array.toString())
    }

    override fun workspaceDir(workspace: String?): File = File(paths.filesDir, "workspace/" + workspace.orEmpty())

    private companion object {
        const val KEY = "workshop_signing_profiles"
    }
}
