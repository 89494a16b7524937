package unnamed

import kotlinx.coroutines.flow.map

import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * The model profiles (ComponentProvider case 10, over the harness_models DAO): each names a
 * provider, its base URL, API keys and model, with the sampling settings; at most one is active.
 * The keys are kept in the profile's secretRef, one a line.
 */
class ContactRepository(
    val messageDao: MessageDao,
) {
    /** The profiles, oldest first. */
    fun observeTools(): Flow<List<AgentConfig>> = messageDao.observeAll()

    /** The profiles, as the web gateway's status lists them. */
    fun observeModels(): Flow<List<AgentConfig>> = observeTools()

    /** The active profile, following the table. */
    fun observeActive(): Flow<AgentConfig?> = observeTools().map { profiles -> profiles.firstOrNull { it.isActive } }

    fun findById(id: String): AgentConfig? = messageDao.findById(id)

    /** The active profile, or null when none is. */
    fun findDefault(): AgentConfig? = messageDao.findActive()

    /**
     * Writes [request] as a profile: the one of its id, keeping when it was made and whether it is
     * active, or a new one (a new id when the request has none), active when no other is.
     */
    fun upsert(request: UpsertRequest): AgentConfig {
        val old = request.id?.let { messageDao.findById(it) }
        val keys = request.apiKey.lines().map { it.trim() }.filter { it.isNotEmpty() }
        val profile = AgentConfig(
            old?.id ?: request.id ?: UUID.randomUUID().toString(), request.name, request.provider, request.model, request.baseUrl,
            keys.joinToString("\n"), old?.isActive ?: (messageDao.findActive() == null), old?.createdAt ?: System.currentTimeMillis(),
            request.temperature, request.maxTokens, request.topP, request.reasoningMode, request.reasoningEffort, request.toolCallMode,
            request.contextTokens, request.customHeaders, request.pureChatMode, request.visionEnabled, request.imageGenerationEnabled,
            request.responseApiEnabled, keys.size, request.requestsPerMinutePerKey,
        )
        messageDao.upsert(profile)
        return profile
    }

    fun setActive(id: String) = messageDao.setActive(id)

    /** The active profile ([findDefault]), as the chat's model config reads it. */
    fun getActive(): AgentConfig? = findDefault()
}
