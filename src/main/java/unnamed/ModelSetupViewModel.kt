package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import top.meltador.taixu.core.datastore.SettingsStore

/**
 * The first-run model step (ScreenContentLambda kinds 10 and 11): a provider category, an API key and a model become
 * the active model profile, then setup is finished; or setup is finished with no profile.
 */
class ModelSetupViewModel(private val settings: SettingsStore, private val profiles: ContactRepository) : ViewModel() {
    /** The provider categories, as the chips show them. */
    val categories: List<String> = CATEGORY_URLS.keys.toList()

    val selectedCategory = MutableStateFlow(categories.first())
    val apiKey = MutableStateFlow("")
    val model = MutableStateFlow("")

    fun selectCategory(category: String) {
        selectedCategory.value = category
    }

    fun updateApiKey(key: String) {
        apiKey.value = key
    }

    fun updateModel(name: String) {
        model.value = name
    }

    /** A profile of the chosen category's provider with the key and model, made active; then setup is finished. */
    fun saveModelAndFinish() {
        val key = apiKey.value.trim()
        val name = model.value.trim()
        val category = selectedCategory.value
        viewModelScope.launch(Dispatchers.IO) {
            val profile = profiles.upsert(
                UpsertRequest(
                    null, name, category, name, CATEGORY_URLS.getValue(category), key, 0, null, null, null, null, null, null, null, "",
                    false, true, false, false,
                ),
            )
            profiles.setActive(profile.id)
            settings.setSetupComplete(true)
        }
    }

    /** Setup is finished with no model profile. */
    fun skipModel() {
        viewModelScope.launch { settings.setSetupComplete(true) }
    }

    companion object {
        /** Each category's base URL; the local one is the app's llama server (LlamaServerLauncher). */
        val CATEGORY_URLS = linkedMapOf(
            "OpenAI" to "https://api.openai.com/v1",
            "DeepSeek" to "https://api.deepseek.com/v1",
            "Anthropic" to "https://api.anthropic.com/v1",
            "本地" to "http://127.0.0.1:8080/v1",
        )
    }
}
