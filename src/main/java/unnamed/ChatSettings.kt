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
class ChatSettings(context: Context, db: RoomDatabase) {
    val modelStore = ModelStore(db)
    val preferences = ChatPreferences(context)
    val credentialStore = CredentialStore(context)

    /** The config as requests use it: the base URL without trailing slashes, the model name trimmed. */
    fun applyDefaults(config: ModelConfig): ModelConfig =
        config.copy(baseUrl = config.baseUrl.trim().trimEnd('/'), model = config.model.trim())

    companion object {
        /** A profile's config; its key is the one stored under its secretRef. */
        fun toModelConfig(profile: AgentConfig, preferences: ChatPreferences): ModelConfig = ModelConfig(
            profile.name, profile.provider, profile.model, profile.baseUrl,
            preferences.apiKeyStore.read(profile.secretRef), resolveApiType(profile.baseUrl, profile.provider),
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

/** The model profiles (harness_models). */
class ModelStore(private val db: RoomDatabase) {
    fun findById(id: String): AgentConfig? = query("SELECT * FROM harness_models WHERE id = ? LIMIT 1", id)

    /** The active profile; the newest one when several are marked active. */
    fun getActive(): AgentConfig? = query("SELECT * FROM harness_models WHERE isActive = 1 ORDER BY createdAt DESC LIMIT 1", null)

    private fun query(sql: String, key: String?): AgentConfig? = db.perform(true, false) { read(it as Database, sql, key) } as AgentConfig?

    private fun read(connection: Database, sql: String, key: String?): AgentConfig? {
        val statement = connection.prepare(sql)
        try {
            if (key != null) statement.bindText(1, key)
            if (!statement.step()) return null
            val c = { name: String -> Cursor2.getColumnIndexOrThrow(statement, name) }
            fun text(name: String) = if (statement.isNull(c(name))) null else statement.getText(c(name))
            fun int(name: String) = if (statement.isNull(c(name))) null else statement.getLong(c(name)).toInt()
            fun real(name: String) = if (statement.isNull(c(name))) null else statement.getDouble(c(name)).toFloat()
            fun flag(name: String) = statement.getLong(c(name)) != 0L
            return AgentConfig(
                text("id"), text("name"), text("provider"), text("model"), text("baseUrl"), text("secretRef"), flag("isActive"),
                statement.getLong(c("createdAt")), real("temperature"), int("maxTokens"), real("topP"), text("reasoningMode"),
                text("reasoningEffort"), text("toolCallMode"), int("contextTokens"), text("customHeaders"), flag("pureChatMode"),
                flag("visionEnabled"), flag("imageGenerationEnabled"), flag("responseApiEnabled"), int("apiKeyCount") ?: 0,
                int("requestsPerMinutePerKey") ?: 0,
            )
        } finally {
            statement.close()
        }
    }
}
