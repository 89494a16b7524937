package top.meltador.taixu.core.model

import kotlinx.serialization.Serializable

/** A model profile as an export package holds it. */
@Serializable
data class AiModelProfileExport(
    val name: String,
    val provider: String,
    val baseUrl: String,
    val modelId: String,
    val apiKeys: List<String> = emptyList(),
    val apiKey: String? = null,
)
