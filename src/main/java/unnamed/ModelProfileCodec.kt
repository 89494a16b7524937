package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import top.meltador.taixu.core.model.AiModelProfileExport

/** The model profiles' export package: a JSON list of [AiModelProfileExport]. */
class ModelProfileCodec : ProfileCodec {
    private val json = Json { ignoreUnknownKeys = true }
    private val serializer = ListSerializer(AiModelProfileExport.serializer())

    /** The package's profiles, or the failure to read [text] as a package. */
    override fun decode(text: String): Result<Any?> = runCatching { json.decodeFromString(serializer, text) }

    /** The package of [profiles], each with its stored keys in apiKeys. */
    fun encode(profiles: List<AgentConfig>): String = json.encodeToString(serializer, profiles.map {
        AiModelProfileExport(it.name, it.provider, it.baseUrl, it.model, it.secretRef.lines().filter { key -> key.isNotBlank() })
    })
}
