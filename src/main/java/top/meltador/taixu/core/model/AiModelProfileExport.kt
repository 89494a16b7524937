package top.meltador.taixu.core.model

/** A model profile as an export package holds it. */
data class AiModelProfileExport(
    val name: String,
    val provider: String,
    val baseUrl: String,
    val modelId: String,
    val apiKeys: List<String> = emptyList(),
    val apiKey: String? = null,
)
