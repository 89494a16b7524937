/*
 * Finds which skills and MCP servers or tools the matched terms name, and posts one capability
 * event per hit into the agent's message store. collectCapabilities reads the agent's messages
 * once and hands that list to both emitters, skills first, then MCP. emitEvent skips any id
 * already in that list.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import top.meltador.taixu.harness.CapabilityEvent
import top.meltador.taixu.harness.CapabilityEvent.Kind
import top.meltador.taixu.harness.HarnessMessage

class CapabilityCollector(
    val sessionStore: SessionMessageStore,
    val skillSource: ChatDraftCache,
    val mcpSource: MessageRepository,
    val mcpErrors: ChatService?,
) {
    suspend fun collectCapabilities(
        agentId: String,
        sessionId: String,
        matchedTerms: Set<String>,
        requestOptions: RequestOptions,
    ) {
        // Empty terms or a blank session id end the call before either source is read.
        if (matchedTerms.isEmpty() || sessionId.isBlank()) return

        // The list is read only once, so the duplicate check sees only events that existed before
        // this call.
        val messages: List<HarnessMessage> = sessionStore.flowFor(agentId).value
        emitSkills(
            messages = messages,
            agentId = agentId,
            sessionId = sessionId,
            matchedTerms = matchedTerms,
        )
        emitMcpTools(
            messages = messages,
            agentId = agentId,
            sessionId = sessionId,
            matchedTerms = matchedTerms,
            requestOptions = requestOptions,
        )
    }

    suspend fun emitSkills(
        messages: List<HarnessMessage>,
        agentId: String,
        sessionId: String,
        matchedTerms: Set<String>,
    ) {
        // A failing skill source counts as no skills, so MCP matching still runs; cancellation is
        // rethrown so the coroutine still stops.
        val skills = try {
            skillSource.skills.first()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptyList()
        }
        // Matching is exact set membership, not substring. Name, id and path form are lowercased
        // but the terms are not, so "search" matches a skill named "Search", while a term "Search"
        // matches nothing.
        val matched = skills.filter { skill ->
            listOf(
                skill.name.lowercase(Locale.ROOT),
                skill.id.lowercase(Locale.ROOT),
                skill.path?.let { path -> oe7.M0("/", path).lowercase(Locale.ROOT) }.orEmpty(),
            ).any { value -> !value.isBlank() && value in matchedTerms }
        }
        matched.forEach { skill ->
            emitEvent(
                messages = messages,
                agentId = agentId,
                id = "skill:$sessionId:${skill.id}",
                kind = Kind.SKILL,
                name = skill.name,
                detail = skill.description,
            )
        }
    }

    suspend fun emitMcpTools(
        messages: List<HarnessMessage>,
        agentId: String,
        sessionId: String,
        matchedTerms: Set<String>,
        requestOptions: RequestOptions,
    ) {
        val configuredServers = try {
            mcpSource.servers.first()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptyList()
        }
        val toolInfos = requestOptions.tools()
        val serverCandidates = configuredServers.map { server -> server.name to server.description }
        val toolCandidates = toolInfos.map { tool -> tool.name() to tool.description() }
        // Server pairs come before tool pairs, so if a server and a tool are both named "git", the
        // server's description is kept.
        val candidates = (serverCandidates + toolCandidates).distinctBy { it.first }

        candidates.filter { (name, description) ->
            name.lowercase(Locale.ROOT) in matchedTerms || description.lowercase(Locale.ROOT) in matchedTerms
        }.forEach { (server, description) ->
            val error = mcpErrors?.errors?.get(server)
            val hasTools = requestOptions.tools().any { tool -> tool.name() == server }
            val toolCount = requestOptions.tools().count { tool -> tool.name() == server }
            // Attached tools win over a stored error: with three tools named exactly like the
            // server, the detail reports 3 even if an error exists.
            val mountDetail = when {
                hasTools -> "MCP 工具已挂载（$toolCount 个工具，模型可按需调用）"
                error != null -> "⚠️ MCP 服务异常：$error"
                else -> "已选择 MCP 服务，正在尝试发现工具..."
            }
            // The title is the description, while the id uses the name, giving one event per
            // session and server.
            emitEvent(
                messages = messages,
                agentId = agentId,
                id = "mcp:$sessionId:$server",
                kind = Kind.MCP,
                name = description,
                detail = mountDetail,
            )
        }
    }

    suspend fun emitEvent(
        messages: List<HarnessMessage>,
        agentId: String,
        id: String,
        kind: Kind,
        name: String,
        detail: String?,
    ) {
        // An event with the same id is only dispatched once.
        if (messages.any { message -> (message as? CapabilityEvent)?.id == id }) return
        sessionStore.dispatchMessage(
            agentId,
            CapabilityEvent(
                id,
                System.currentTimeMillis(),
                kind,
                name,
                detail,
            ),
        )
    }
}
