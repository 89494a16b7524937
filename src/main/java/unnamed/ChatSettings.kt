package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import top.meltador.taixu.core.model.ApiType
import top.meltador.taixu.core.model.Credential
import top.meltador.taixu.core.model.ModelConfig

/**
 * What a chat's model config is resolved from (ChatCompletionJob.loadConfig): the model profiles
 * ([modelStore], harness_models), the single-model settings ([preferences]) and the stored keys.
 */
class ChatSettings(context: Context, val modelStore: ContactRepository) {
    val preferences = ChatPreferences(context)
    val credentialStore = CredentialStore(context)

    /** The config as requests use it: the base URL without trailing slashes, the model name trimmed. */
    fun applyDefaults(config: ModelConfig): ModelConfig =
        config.copy(baseUrl = config.baseUrl.trim().trimEnd('/'), model = config.model.trim())

    companion object {
        /** A profile's config; its key is the first of the keys its secretRef holds, one a line. */
        fun toModelConfig(profile: AgentConfig, preferences: ChatPreferences): ModelConfig = ModelConfig(
            profile.name, profile.provider, profile.model, profile.baseUrl,
            profile.secretRef.lines().map { it.trim() }.firstOrNull { it.isNotEmpty() }, resolveApiType(profile.baseUrl, profile.provider),
        )

        /** Anthropic's API for its provider name or host; the OpenAI-compatible API for every other. */
        fun resolveApiType(baseUrl: String, provider: String): ApiType =
            if (provider.equals("anthropic", ignoreCase = true) || baseUrl.contains("anthropic.com", ignoreCase = true)) ApiType.ANTHROPIC
            else ApiType.OPENAI_COMPATIBLE
    }
}

/** The single-model settings (the app's "settings" preferences): provider, base URL, model and key. */
class ChatPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    val provider: Flow<String> = flow { emit(prefs.getString(KEY_PROVIDER, null) ?: "OpenAI") }
    val baseUrl: Flow<String> = flow { emit(prefs.getString(KEY_BASE_URL, null).orEmpty()) }
    val model: Flow<String> = flow { emit(prefs.getString(KEY_MODEL, null).orEmpty()) }
    val apiKeyStore = ApiKeyStore(context)

    companion object {
        const val KEY_PROVIDER = "llm_provider"
        const val KEY_BASE_URL = "llm_base_url"
        const val KEY_MODEL = "llm_model"
    }
}

/** The API keys (the "api_keys" preferences), by reference; the single-model key is [DEFAULT_REF]. */
class ApiKeyStore(context: Context) {
    private val prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun read(ref: String = DEFAULT_REF): String? = prefs.getString(ref, null)?.takeUnless { it.isBlank() }

    companion object {
        const val FILE = "api_keys"
        const val DEFAULT_REF = "default"
    }
}

/** Every stored API key. */
class CredentialStore(context: Context) {
    private val prefs = context.getSharedPreferences(ApiKeyStore.FILE, Context.MODE_PRIVATE)

    fun loadAll(): List<Credential> = prefs.all.mapNotNull { (ref, key) -> (key as? String)?.let { Credential(ref, it) } }
}
