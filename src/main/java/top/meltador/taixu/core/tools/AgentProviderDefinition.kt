package top.meltador.taixu.core.tools

/** A provider an agent can talk to, as its callers read it: its ids, name, default endpoint and models. */
data class AgentProviderDefinition(
    @JvmField val id: String,
    @JvmField val providerId: String,
    @JvmField val displayName: String,
    @JvmField val baseUrl: String,
    @JvmField val models: List<String>,
    @JvmField val protocol: ProviderProtocol = ProviderProtocol.OPENAI,
)
