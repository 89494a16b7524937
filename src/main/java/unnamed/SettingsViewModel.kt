package unnamed

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.meltador.taixu.core.model.AiModelProfileExport
import top.meltador.taixu.core.datastore.SettingsStore
import top.meltador.taixu.service.adb.AdbNotificationReceiver

/** The settings screen's view model; [repository] holds the settings, [models] the model profiles. */
class SettingsViewModel(@JvmField val repository: SettingsStore, @JvmField val models: ContactRepository) : ViewModel(),
    ModelSettingsViewModel, ModelProfileViewModel {
    /** The model profiles, oldest first. */
    val modelProfiles: StateFlow<List<AgentConfig>> =
        models.observeTools().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    // the model editor's fields as an imported profile fills them (LambdaDispatcher2 kind 24); the editor takes them once
    override val profileCodec = ModelProfileCodec()
    override val provider = MutableStateFlow("OpenAI")
    override val baseUrl = MutableStateFlow("")
    override val apiKey = MutableStateFlow("")
    override val modelId = MutableStateFlow("")
    override val modelName = MutableStateFlow("")
    override val importedProfile = MutableStateFlow<AiModelProfileExport?>(null)

    /** Writes every model profile to [uri] as an export package; [onDone] gets how many, or the failure. */
    fun exportModels(resolver: ContentResolver, uri: Uri, onDone: (Result<Int>) -> Unit) {
        viewModelScope.launch {
            onDone(withContext(Dispatchers.IO) {
                runCatching {
                    val profiles = models.observeTools().first()
                    resolver.openOutputStream(uri, "wt")!!.use { it.write(profileCodec.encode(profiles).toByteArray()) }
                    profiles.size
                }
            })
        }
    }

    override fun setActiveModel(id: String) {
        viewModelScope.launch(Dispatchers.IO) { models.setActive(id) }
    }

    /** Writes the profile [request] describes; [onSaved] runs on the main thread once it is stored. */
    fun saveModel(request: UpsertRequest, onSaved: () -> Unit) {
        viewModelScope.launch {
            launch(Dispatchers.IO) { models.upsert(request) }.join()
            onSaved()
        }
    }

    fun setAdbNotificationEnabled(enabled: Boolean) {
        viewModelScope.launch {
            repository.setAdbNotificationEnabled(enabled)
            // The helper's notification shows while the setting is on.
            if (enabled) AdbNotificationReceiver.show(repository.context) else AdbNotificationReceiver.cancel(repository.context)
        }
    }

    /** A custom primary colour (ARGB), or null for the style's own. */
    fun setCustomColor(color: Long?) {
        viewModelScope.launch { repository.setCustomColor(color) }
    }

    /** The UI scale, 0.8 to 1.3. */
    fun setUiScale(scale: Float) {
        viewModelScope.launch { repository.setUiScale(scale) }
    }

    /** The terminal's colour theme: obsidian, matrix, amber or aurora. */
    fun setTerminalTheme(theme: String) {
        viewModelScope.launch { repository.setText(SettingsStore.KEY_TERMINAL_THEME, theme) }
    }

    /** The terminal's font size, kept in whole sp (the slider's steps). */
    fun setTerminalFontSize(size: Float) {
        viewModelScope.launch { repository.setTerminalFontSize(Math.round(size)) }
    }

    fun setTerminalHapticsEnabled(enabled: Boolean) {
        viewModelScope.launch { repository.setTerminalHaptics(enabled) }
    }

    // the developer section (ComposeLambda2 kind 7): its switches, whether the QEMU compatibility plugin is installed
    // (the tool center's qemu-x86-64-compat package) and the compatibility environment's status message (none yet)
    val developerMode: StateFlow<Boolean> = repository.developerMode.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val qemuCompatibilityEnabled: StateFlow<Boolean> = repository.qemuCompatibilityEnabled.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val qemuAvailable: StateFlow<Boolean> = MutableStateFlow(
        LocalPackageStore(File(repository.context.filesDir, "packages")).listPackages().any { it.toolId == QEMU_PACKAGE },
    )
    val qemuStatus: StateFlow<String?> = MutableStateFlow(null)

    override fun setDeveloperMode(enabled: Boolean) {
        viewModelScope.launch { repository.setDeveloperMode(enabled) }
    }

    override fun setQemuCompatibilityEnabled(enabled: Boolean) {
        viewModelScope.launch { repository.setQemuCompatibilityEnabled(enabled) }
    }

    private companion object {
        const val QEMU_PACKAGE = "qemu-x86-64-compat"
    }
}
