/*
 * Builds the list of chat API messages sent for one conversation turn from the stored history of
 * the "main" branch. prepareMessages reads the settings, puts system prompts first, may compact
 * the history to fit the context window, then walks the history once. In JSON_TEXT mode tool calls
 * and results become plain user text. In other modes they become native assistant tool calls
 * paired with tool-role results. The companion's apiToolName supplies the tool names used in both
 * paths.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import top.meltador.taixu.harness.ApiFunctionCall
import top.meltador.taixu.harness.ApiMessage
import top.meltador.taixu.harness.ApiToolCall
import top.meltador.taixu.harness.AssistantText
import top.meltador.taixu.harness.CapabilityEvent
import top.meltador.taixu.harness.ToolCall
import top.meltador.taixu.harness.ToolResult
import top.meltador.taixu.harness.UserMessage

/**
 * Prompt 组装器。负责从会话历史中提取、压缩并转换为 API 消息格式。
 */
class PromptAssembler(
    private val client: HarnessCompactor,
    private val config: AgentContext,
    private val compactor: ChatNotificationService
) {
    /**
     * Returns an immutable list in this order: the built system prompt, then the history summary
     * if it is non-blank, then the converted history. CapabilityEvent entries are never emitted.
     */
    suspend fun prepareMessages(
        convId: String,
        currentConfig: ChatConfig,
        rootDir: String,
        title: String,
        isNewSession: Boolean
    ): List<ApiMessage> {
        // If reading the setting fails for any reason except cancellation, compaction stays on.
        // Cancellation is rethrown so the coroutine still stops.
        val autoTriggersUserReminder = try {
            config.settings.autoCompact.first()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            true
        }

        // A window set on the chat config wins. Otherwise the setting is used, and 128000 if
        // reading it fails.
        val contextWindow = currentConfig.contextWindow() ?: try {
            config.settings.contextWindowSize.first()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            128000
        }

        val effectivePromptMode = if (currentConfig.isCompactionDisabled()) {
            PromptMode.DISABLED
        } else {
            currentConfig.promptMode()
        }

        var history = client.restoreMessages(convId, "main")
        
        val baseHarnessMessages = history.messages
        // The first user message's text, or an empty string if there is none, feeds both extract
        // and the reminder prompt.
        val firstUserMsgContent = baseHarnessMessages
            .filterIsInstance<UserMessage>()
            .firstOrNull()
            ?.text ?: ""

        val keywords = extract(firstUserMsgContent)
        val reminderPrompt = if (currentConfig.isCompactionDisabled()) {
            ""
        } else {
            compactor.buildPrompt(
                rootDir, effectivePromptMode, keywords, convId, title, firstUserMsgContent, currentConfig.extraContext()
            )
        }

        val messagesSystemPrompt = ContextBudget.buildSystemPrompt(contextWindow, reminderPrompt)

        val resultList = mutableListOf<ApiMessage>()

        if (messagesSystemPrompt.isNotEmpty()) {
            resultList.add(ApiMessage("system", messagesSystemPrompt))
        }

        // Taken from the history before compaction. It decides which tool calls are kept in native
        // mode.
        val callIds = baseHarnessMessages.filterIsInstance<ToolResult>().map { it.callId }.toHashSet()
        val allToolCalls = baseHarnessMessages.filterIsInstance<ToolCall>()
        val toolCallMap = allToolCalls.associate { it.id to (apiToolName(it) to it.arguments) }

        if (autoTriggersUserReminder) {
            val systemPromptTokens = ContextBudget.estimateTokens(messagesSystemPrompt)
            val userReminderTokens = ContextBudget.estimateTokens(history.summary ?: "")
            // The budget counts the system prompt plus the existing summary against the window. A
            // positive result is passed to compactHistory, which replaces history, and so its
            // messages and summary, for everything below.
            val remainingTokens = ContextBudget.tokensToCompact(
                contextWindow, systemPromptTokens + userReminderTokens, baseHarnessMessages
            )

            if (remainingTokens > 0) {
                history = client.compactHistory(convId, history, remainingTokens, "main")
            }
        }

        val finalUserReminder = history.summary
        if (!finalUserReminder.isNullOrBlank()) {
            resultList.add(ApiMessage("system", finalUserReminder))
        }

        // A mutable LinkedHashMap copy, so the JSON_TEXT branch can add names for calls it meets
        // during the walk.
        val toolNames = toolCallMap.mapValuesTo(LinkedHashMap<String, String>()) { it.value.first }

        val messagesList = history.messages
        var i = 0
        while (i < messagesList.size) {
            val msg = messagesList[i]

            if (msg is CapabilityEvent) {
                i++
                continue
            }

            // JSON_TEXT mode sends no tool-call messages. A call only records its name so that the
            // later result can be labelled.
            if (effectivePromptMode == PromptMode.JSON_TEXT) {
                when (msg) {
                    is ToolCall -> {
                        toolNames[msg.id] = apiToolName(msg)
                    }

                    is ToolResult -> {
                        // Falls back to a generic label when the call id has no known name.
                        val toolName = toolNames[msg.callId] ?: "工具"
                        val status = if (msg.success) "成功" else "失败"
                        val resultText = "【工具 $toolName 执行结果·$status】\n${msg.output}"
                        resultList.add(ApiMessage("user", resultText))
                    }

                    else -> {
                        val rawMsg = msg.toApiMessage()
                        val finalMsg = if (msg is AssistantText) {
                            // When stripThinking yields null the raw text is used. Reasoning
                            // content is always cleared in this mode.
                            val cleanText = ChatEngine.stripThinking(msg.text) ?: msg.text
                            rawMsg.copy(content = ContextBudget.cleanContent(cleanText), reasoningContent = null)
                        } else rawMsg

                        // Images are dropped from user messages unless the config asks for plain
                        // user messages.
                        val stripped = if (msg is UserMessage && !currentConfig.isPlainUserMessages()) {
                            finalMsg.copy(images = null)
                        } else finalMsg

                        resultList.add(stripped)
                    }
                }
                i++
                continue
            }

            // 非 JSON_TEXT 模式：以原生工具调用格式组装
            when {
                msg is AssistantText || msg is ToolCall -> {
                    // A tool call with no matching ToolResult is skipped entirely.
                    if (msg is ToolCall && !callIds.contains(msg.id)) {
                        i++; continue
                    }

                    val content = if (msg is AssistantText) msg.text else null

                    val assistantContent = if (content != null) {
                        ContextBudget.cleanContent(ChatEngine.stripThinking(content) ?: content)
                    } else null

                    val currentCalls = mutableListOf<ApiToolCall>()
                    if (msg is ToolCall) currentCalls.add(toApiToolCall(msg))
                    // Following tool calls are folded into one assistant message. Example:
                    // [AssistantText A, ToolCall c1, ToolCall c2, ToolResult r1] with callIds {c1}
                    // gives one assistant message with text A and calls [c1]. c2 is dropped, and
                    // the walk resumes at r1.
                    var j = i + 1
                    while (j < messagesList.size && messagesList[j] is ToolCall) {
                        val subCall = messagesList[j] as ToolCall
                        if (callIds.contains(subCall.id)) currentCalls.add(toApiToolCall(subCall))
                        j++
                    }

                    // Reasoning is taken from the message itself, or else from the first grouped
                    // tool call that has some.
                    val assistantReasoning = (msg as? AssistantText)?.reasoningContent
                        ?: (msg as? ToolCall)?.reasoningContent
                        ?: messagesList.subList(i, j)
                            .filterIsInstance<ToolCall>()
                            .firstNotNullOfOrNull { it.reasoningContent }

                    // Reasoning is sent only when the assistant message carries tool calls. An
                    // empty call list is sent as null.
                    val finalReasoning = if (currentCalls.isNotEmpty()) assistantReasoning else null

                    resultList.add(
                        ApiMessage(
                            role = "assistant", 
                            content = assistantContent, 
                            reasoningContent = finalReasoning, 
                            toolCalls = currentCalls.ifEmpty { null }
                        )
                    )
                    // Jumps past the whole group, skipping the i++ at the end of the loop.
                    i = j; continue
                }

                msg is ToolResult -> {
                    // A native tool result, linked to its call by toolCallId.
                    resultList.add(ApiMessage(role = "tool", content = msg.output, toolCallId = msg.callId))
                }

                else -> {
                    val rawMsg = msg.toApiMessage()
                    val stripped = if (msg is UserMessage && !currentConfig.isPlainUserMessages()) {
                        rawMsg.copy(images = null)
                    } else rawMsg
                    resultList.add(stripped)
                }
            }
            i++
        }

        return resultList.toList()
    }

    companion object {
        /**
         * Arguments are sent as their toString form.
         */
        fun toApiToolCall(call: ToolCall): ApiToolCall = ApiToolCall(
            id = call.id, function = ApiFunctionCall(name = apiToolName(call), arguments = call.arguments.toString())
        )

        // 未指定名称时按内置工具类型取 API 名称
        private fun apiToolName(call: ToolCall): String = call.customName ?: when (call.tool.ordinal) {
            // Mapping by ordinal ties each name to the tool enum's declaration order, so
            // reordering or inserting constants changes the names sent. Ordinals above 15 throw.
            0 -> "read"
            1 -> "write"
            2 -> "edit"
            3 -> "base"
            4 -> "process"
            5 -> "host"
            6 -> "download"
            7 -> "memory"
            8 -> "plan"
            9 -> "scratchpad"
            10 -> "history_search"
            11 -> "history_read"
            12 -> "build_script"
            13 -> "invoke_subagent"
            14 -> "mcp"
            15 -> "load_rule"
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
