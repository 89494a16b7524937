/*
 * Starts a text input session and resolves the model configuration for chat requests. run starts
 * the session observing the input config and can forward shared-flow events to that config. It
 * then wraps the session parts in a SessionAction and hands it to the command runner. loadConfig
 * picks a stored profile or builds a default from preferences, applies an optional model override
 * and attaches stored credentials. The one-argument constructor passes a null flow and NoTextInput
 * for every session part, so only loadConfig is usable from such an instance.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.meltador.taixu.core.model.ModelConfig

class ChatCompletionJob(
    private val scope: CoroutineScope,
    private val flow: MutableSharedFlow<InteractionEvent>?,
    private val session: SessionState,
    private val request: RequestState,
    private val config: InputConfig,
    private val sender: CommandRunner,
    private val store: StateStore,
    private val handler: ActionHandler,
    private val input: InputProvider,
    private val client: ClientState,
    private val baseUrl: ActionHandler
) {
    /** The model config resolver ([loadConfig]) R8 merged into this class: it has no text input session. */
    constructor(scope: CoroutineScope) : this(
        scope, null, NoTextInput, NoTextInput, NoTextInput, NoTextInput, NoTextInput, NoTextInput, NoTextInput,
        NoTextInput, NoTextInput,
    )

    suspend fun run() {
        // UNDISPATCHED runs observe on the current thread up to its first suspension, so
        // observation is already in place before the command is sent below.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            session.observe(config)
        }
        // With a null flow, as from the one-argument constructor, no events are forwarded to the
        // config.
        if (flow != null) {
            scope.launch {
                flow.collect { config.onEvent(it) }
            }
        }
        val focusProvider = FocusProvider(session, request, config, scope)
        val command = SessionAction(session, store, config, handler, focusProvider, request, input, client, baseUrl)
        sender.send(command)
    }

    suspend fun loadConfig(profileId: String?, settings: ChatSettings, model: String?): ModelConfig {
        val modelStore = settings.modelStore
        val preferences = settings.preferences
        // A null or blank profile id is treated as absent, so the active profile is used; for
        // example, " " falls back to getActive().
        val id = profileId?.takeUnless { it.isBlank() }
        val userConfig = if (id != null) modelStore.findById(id) else null
        val profile = userConfig ?: modelStore.getActive()
        val apiKey = preferences.apiKeyStore.read() ?: ""
        // This fails only when both are missing: a stored profile with no key, or a key with no
        // profile, still proceeds.
        if (profile == null && apiKey.isBlank()) {
            throw IllegalStateException("\u672a\u914d\u7f6e\u6a21\u578b\u6216 API Key\uff0c\u8bf7\u5148\u5728\u300c\u8bbe\u7f6e \u2192 \u6a21\u578b\u300d\u4e2d\u6dfb\u52a0\u5e76\u6fc0\u6d3b\u4e00\u4e2a\u6a21\u578b")
        }
        var config = if (profile != null) {
            ChatSettings.toModelConfig(profile, preferences)
        } else {
            // Without a stored profile, build a default one from the single-model preferences
            val provider = preferences.provider.first()
            val baseUrl = preferences.baseUrl.first().ifBlank { "https://api.openai.com/v1" }
            val modelName = preferences.model.first().ifBlank { "gpt-4o-mini" }
            ModelConfig(
                "\u9ed8\u8ba4",
                provider,
                modelName,
                baseUrl,
                apiKey.takeUnless { it.isBlank() },
                apiType = ChatSettings.resolveApiType(baseUrl, provider)
            )
        }
        // The override applies only to a profile found by id, not to the active fallback; for
        // example, an id that is found, with model " m1 ", yields model "m1".
        if (userConfig != null && model != null && !model.isBlank()) {
            config = config.copy(model = model.trim())
        }
        val credentials = try {
            withContext(Dispatchers.IO) {
                settings.credentialStore.loadAll()
            }
        } catch (error: Throwable) {
            emptyList()
        }
        // Credentials are copied in after applyDefaults, so they replace whatever credentials that
        // step set.
        return settings.applyDefaults(config).copy(credentials = credentials)
    }
}

/** The text input parts of a model config resolver, which has none: starting input with them fails. */
private object NoTextInput : ActionHandler(), SessionState, RequestState, InputConfig, CommandRunner, StateStore, InputProvider, ClientState {
    override suspend fun observe(config: InputConfig) = error("no text input session")

    override fun onEvent(event: InteractionEvent) = error("no text input session")

    override suspend fun send(command: SessionAction) = error("no text input session")
}
