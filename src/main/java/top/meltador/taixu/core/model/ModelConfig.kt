package top.meltador.taixu.core.model

/** How a provider is spoken to: the OpenAI-compatible chat completions API, or Anthropic's messages API. */
enum class ApiType { OPENAI_COMPATIBLE, ANTHROPIC }

/** An API key kept under [ref] (a model profile's secretRef, or a provider's name). */
data class Credential(val ref: String, val apiKey: String)

/**
 * The model a chat request goes to, resolved from a model profile or the single-model settings:
 * the provider's [baseUrl], the [model] name, the key, and the stored [credentials].
 */
data class ModelConfig(
    val name: String,
    val provider: String,
    val model: String,
    val baseUrl: String,
    val apiKey: String?,
    val apiType: ApiType = ApiType.OPENAI_COMPATIBLE,
    val credentials: List<Credential> = emptyList(),
) {
    /** The key a request carries: the config's own, else one stored under the provider's name. */
    fun keyFor(): String? = apiKey ?: credentials.firstOrNull { it.ref.equals(provider, ignoreCase = true) }?.apiKey
}
