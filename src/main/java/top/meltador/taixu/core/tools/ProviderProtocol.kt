package top.meltador.taixu.core.tools

/** The API a model provider speaks; an endpoint without a definition is taken as OpenAI's. */
enum class ProviderProtocol { OPENAI }
