package unnamed

import top.meltador.taixu.R
import top.meltador.taixu.core.model.AgentSkill
import top.meltador.taixu.core.model.McpServerConfig
import top.meltador.taixu.harness.AssistantText
import top.meltador.taixu.harness.HarnessMessage
import top.meltador.taixu.harness.ToolCall
import top.meltador.taixu.harness.ToolResult
import uihost.Colors
import uihost.Controls
import uihost.HostState
import uihost.ScrollElement
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

// The chat's panels that ChatScreenContent shows over the chat. Their composables are not in the first commit: they
// are written from its calls, and compose the first commit's parts where it holds them (the branch row, the approval
// mode sheet, the tool call cards).

/** A panel's column scope: the dialog's content is a column. */
private val panelScope = object : p41 {}

@Suppress("UNCHECKED_CAST")
internal fun <T> rememberKeyed(c: gr2, key: Any?, init: () -> T): T {
    val changed = c.g(key)
    var value = c.Q()
    if (changed || value === w81.a) {
        value = init()
        c.n0(value)
    }
    return value as T
}

private fun section(c: gr2, title: String) = Ui.text(c, title, Ui.padding(0f, 4f), Ui.colors(c).s, 13f, bold = true)

private fun action(c: gr2, label: String, filled: Boolean = false, enabled: Boolean = true, onClick: () -> Unit) {
    c.e0(label.hashCode())
    Ui.button(c, onClick, enabled = enabled, filled = filled) { Ui.text(c, label, sizeSp = 14f) }
    c.r(false)
}

/** A panel: a dialog with [title], its [content] scrolling, a close button at its foot. */
private fun panel(c: gr2, title: String, onClose: () -> Unit, content: () -> Unit) {
    Controls.dialog(c, title, onClose) {
        Ui.column(c, Ui.fillMaxWidth().F(ScrollElement(1)), Spacing(8f, Spacing.START)) { content() }
        Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
            action(c, c.string(R.string.chat_close)) { onClose() }
        }
    }
}

private fun gr2.string(id: Int): String = ft2.q0(id, this)

/** The chat's message view, session panel, branch list and model picker. */
object ChatComponents {
    /** The message view: the user message's [text], edited in place; sending puts it in the message's place ([onSubmit]). */
    @JvmStatic
    fun g(text: String, onDismiss: xo2, onSubmit: ip2, c: gr2, changed: Int) {
        val draft = rememberKeyed(c, text) { HostState(text) }
        Controls.dialog(c, "编辑后重发", { onDismiss.invoke() }) {
            Controls.textField(c, draft.value, { draft.value = it }, Ui.fillMaxWidth(), null, false)
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                action(c, "取消") { onDismiss.invoke() }
                action(c, "发送", filled = true, enabled = draft.value.isNotBlank()) { onSubmit.invoke(draft.value) }
            }
        }
    }

    /**
     * The session panel: the [sessions] (harness_sessions rows), found by a search of their titles, the open one
     * ([currentId]) and the busy ones badged from [statuses]; a tap opens one ([onOpen]), each can be renamed
     * or deleted; [onBranches] shows the open session's branches.
     */
    @JvmStatic
    fun m(
        sessions: List<*>, currentId: String?, statuses: Map<*, *>, onClose: xo2, onOpen: ip2, onBranches: xo2, onDelete: ip2,
        onRename: mp2, c: gr2, changed: Int,
    ) {
        val query = rememberKeyed(c, Unit) { HostState("") }
        val renaming = rememberKeyed(c, Unit) { HostState<String?>(null) }
        val title = rememberKeyed(c, Unit) { HostState("") }
        val scheme = Ui.colors(c)
        panel(c, "会话", { onClose.invoke() }) {
            Controls.textField(c, query.value, { query.value = it }, Ui.fillMaxWidth(), "搜索会话", true)
            val found = sessions.filterIsInstance<ConversationRecord>().filter { query.value.isBlank() || it.title.contains(query.value.trim(), true) }
            c.e0(1)
            if (found.isEmpty()) Ui.text(c, if (sessions.isEmpty()) "还没有会话" else "没有匹配的会话", color = scheme.s, sizeSp = 14f)
            c.r(false)
            for (session in found) {
                c.e0(session.id.hashCode())
                val current = session.id == currentId
                Ui.column(c, Ui.fillMaxWidth().F(Ui.background(Colors.copy(if (current) 0.12f else 0.05f, scheme.a), 10f)).F(Ui.padding(10f, 8f)),
                    Spacing(6f, Spacing.START)) {
                    Ui.row(c, Ui.fillMaxWidth().F(Ui.clickable { onOpen.invoke(session.id) }), Spacing(6f, Spacing.START), Ui.centerVertically) {
                        Ui.text(c, session.title.ifBlank { c.string(R.string.chat_new_session) }, Ui.weight(1f), sizeSp = 15f, bold = current, maxLines = 1)
                        val status = statuses[session.id]
                        c.e0(2)
                        if (current) AppText.badge(c.string(R.string.chat_badge_current), scheme.a, c, 0)
                        if (status == TaskStatus.RUNNING) AppText.badge(c.string(R.string.chat_badge_busy), scheme.a, c, 0)
                        c.r(false)
                    }
                    c.e0(3)
                    if (renaming.value == session.id) {
                        Controls.textField(c, title.value, { title.value = it }, Ui.fillMaxWidth(), null, true)
                        Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                            action(c, "取消") { renaming.value = null }
                            action(c, "保存", filled = true, enabled = title.value.isNotBlank()) {
                                onRename.invoke(session.id, title.value)
                                renaming.value = null
                            }
                        }
                    } else {
                        Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                            action(c, "重命名") {
                                title.value = session.title
                                renaming.value = session.id
                            }
                            action(c, "删除") { onDelete.invoke(session.id) }
                        }
                    }
                    c.r(false)
                }
                c.r(false)
            }
            c.e0(4)
            if (currentId != null && currentId.isNotBlank()) action(c, "分支") { onBranches.invoke() }
            c.r(false)
        }
    }

    /** The open session's branches, each a branch row (ChatBranchItem); a tap takes that branch ([onSelect]). */
    @JvmStatic
    fun j(branches: List<*>, onDismiss: xo2, onSelect: np2, c: gr2, changed: Int) {
        val scheme = Ui.colors(c)
        panel(c, "分支", { onDismiss.invoke() }) {
            for ((index, branch) in branches.filterIsInstance<ChatMessageEvent>().withIndex()) {
                c.e0(index)
                Ui.column(c, Ui.fillMaxWidth().F(Ui.clickable { onSelect.invoke(branch, index, branch.c) })) {
                    ChatBranchItem(scheme.a, true, branch).invoke(panelScope, c, 0)
                }
                c.r(false)
            }
        }
    }

    /**
     * The model picker: the [profiles] (the open session's is [profileId], its model [modelId]), each with its models; a
     * tap takes a profile ([onSelectProfile]) or one of its models ([onSelectModel]). A profile's provider can be asked for
     * the models it offers ([openModels] for [openProfileId], whose [models] come while [loading], or [error]); one of
     * them becomes the profile's model ([switchModel]). A profile can be added ([onAdd]) or deleted ([onDelete]).
     */
    @JvmStatic
    fun i(
        profiles: List<*>, profileId: String?, modelId: String?, models: List<*>, loading: Boolean, openProfileId: String?, error: String?,
        onClose: xo2, onSelectProfile: ip2, onSelectModel: mp2, openModels: ip2, closeModels: xo2, discover: ip2, switchModel: mp2,
        onAdd: op2, onDelete: ip2, c: gr2, changed: Int,
    ) {
        val scheme = Ui.colors(c)
        val adding = rememberKeyed(c, Unit) { HostState(false) }
        panel(c, c.string(R.string.chat_select_provider_hint), { onClose.invoke() }) {
            val all = profiles.filterIsInstance<AgentConfig>()
            c.e0(1)
            if (all.isEmpty()) Ui.text(c, c.string(R.string.chat_no_models), color = scheme.s, sizeSp = 14f)
            c.r(false)
            for (profile in all) {
                c.e0(profile.id.hashCode())
                val selected = profile.id == profileId
                Ui.column(c, Ui.fillMaxWidth().F(Ui.background(Colors.copy(if (selected) 0.12f else 0.05f, scheme.a), 10f)).F(Ui.padding(10f, 8f)),
                    Spacing(6f, Spacing.START)) {
                    Ui.row(c, Ui.fillMaxWidth().F(Ui.clickable { onSelectProfile.invoke(profile.id) }), Spacing(6f, Spacing.START), Ui.centerVertically) {
                        Ui.text(c, profile.name, Ui.weight(1f), sizeSp = 15f, bold = selected, maxLines = 1)
                        c.e0(2)
                        if (selected) AppText.badge(c.string(R.string.chat_badge_current), scheme.a, c, 0)
                        c.r(false)
                    }
                    Ui.row(c, Ui.fillMaxWidth(), Spacing(6f, Spacing.START), Ui.centerVertically) {
                        for (model in profile.variants.split(',').map(String::trim).filter(String::isNotEmpty)) {
                            c.e0(model.hashCode())
                            action(c, model, filled = selected && model == modelId) { onSelectModel.invoke(profile.id, model) }
                            c.r(false)
                        }
                    }
                    c.e0(if (openProfileId == profile.id) 3 else 6)
                    if (openProfileId == profile.id) {
                        section(c, "服务商提供的模型")
                        c.e0(4)
                        when {
                            loading -> Ui.text(c, "加载中…", color = scheme.s, sizeSp = 13f)
                            error != null && error.isNotBlank() -> Ui.text(c, error, color = scheme.w, sizeSp = 13f)
                            models.isEmpty() -> Ui.text(c, c.string(R.string.chat_no_models), color = scheme.s, sizeSp = 13f)
                        }
                        c.r(false)
                        for (model in models.map { it.toString() }) {
                            c.e0(model.hashCode())
                            Ui.text(c, model, Ui.fillMaxWidth().F(Ui.clickable { switchModel.invoke(profile.id, model) }).F(Ui.padding(4f, 6f)), sizeSp = 14f)
                            c.r(false)
                        }
                        Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                            action(c, "刷新") { discover.invoke(profile.id) }
                            action(c, "收起") { closeModels.invoke() }
                        }
                    } else {
                        Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                            action(c, "获取模型") { openModels.invoke(profile.id) }
                            action(c, "删除") { onDelete.invoke(profile.id) }
                        }
                    }
                    c.r(false)
                }
                c.r(false)
            }
            c.e0(5)
            if (adding.value) {
                val name = rememberKeyed(c, Unit) { HostState("") }
                val baseUrl = rememberKeyed(c, Unit) { HostState("") }
                val key = rememberKeyed(c, Unit) { HostState("") }
                val model = rememberKeyed(c, Unit) { HostState("") }
                section(c, "添加模型")
                Controls.textField(c, name.value, { name.value = it }, Ui.fillMaxWidth(), "名称", true)
                Controls.textField(c, baseUrl.value, { baseUrl.value = it }, Ui.fillMaxWidth(), "接口地址", true)
                Controls.textField(c, key.value, { key.value = it }, Ui.fillMaxWidth(), "API 密钥", true)
                Controls.textField(c, model.value, { model.value = it }, Ui.fillMaxWidth(), "模型", true)
                Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                    action(c, "取消") { adding.value = false }
                    action(c, "添加", filled = true, enabled = baseUrl.value.isNotBlank() && model.value.isNotBlank()) {
                        onAdd.invoke(name.value, baseUrl.value.trim(), key.value.trim(), model.value.trim())
                        adding.value = false
                    }
                }
            } else {
                action(c, "添加模型") { adding.value = true }
            }
            c.r(false)
        }
    }
}

/** The chat's subagent panel, a subagent run's messages, the memories and scratchpads, and a memory's view. */
object SubagentComponents {
    /** The open session's subagent runs ([runs], branches); one is opened ([onOpen]) or its result shown ([onShowResult]). */
    @JvmStatic
    fun b(runs: List<*>, running: Boolean, onDismiss: xo2, onOpen: ip2, onShowResult: ip2, c: gr2, changed: Int) {
        val scheme = Ui.colors(c)
        panel(c, "子代理", { onDismiss.invoke() }) {
            c.e0(1)
            if (running) Ui.text(c, c.string(R.string.chat_subagent_running), color = scheme.a, sizeSp = 13f)
            if (runs.isEmpty()) Ui.text(c, "本会话还没有子代理运行", color = scheme.s, sizeSp = 14f)
            c.r(false)
            for ((index, branch) in runs.filterIsInstance<ChatMessageEvent>().withIndex()) {
                c.e0(index)
                ChatBranchItem(scheme.a, false, branch).invoke(panelScope, c, 0)
                Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                    action(c, "结果") { onShowResult.invoke(branch) }
                    action(c, "打开") { onOpen.invoke(branch) }
                }
                c.r(false)
            }
        }
    }

    /** A subagent run's messages ([result]): its replies and its tool calls with their results (ChatContentLambda kind 1). */
    @JvmStatic
    fun q(result: SubagentResult, onRefresh: xo2, onClose: xo2, c: gr2, changed: Int) {
        val scheme = Ui.colors(c)
        val shown = result.items.filter { it is AssistantText || it is ToolCall }
        val results = result.items.filterIsInstance<ToolResult>().associateBy { it.callId }
        val owner = ChatMessageEvent(AgentKind.SUBAGENT, result.call.customName ?: result.call.tool.name.lowercase(), result.call.childSessionId)
        panel(c, "子代理：" + owner.title, { onClose.invoke() }) {
            c.e0(1)
            when {
                result.loading -> Ui.text(c, "加载中…", color = scheme.s, sizeSp = 13f)
                result.error != null -> Ui.text(c, result.error, color = scheme.w, sizeSp = 13f)
            }
            c.r(false)
            val items = ChatContentLambda(shown, results as Map<String, HarnessMessage>, owner, 1)
            for (index in shown.indices) {
                c.e0(index)
                items.invoke(null, index, c, 0)
                c.r(false)
            }
            action(c, "刷新") { onRefresh.invoke() }
        }
    }

    /**
     * The memories and scratchpads: the agent's memories ([all], [memories] counted; those put into the input: [inInput])
     * and the session's [scratchpads]; one is put into the input ([onSelect]), a memory deleted ([onDeleteMemory]), a
     * scratchpad sent ([onSendScratchpad]) or all of them cleared ([onClear]).
     */
    @JvmStatic
    fun m(
        memories: List<*>, inInput: List<*>, scratchpads: List<*>, all: List<*>, onDeleteMemory: ip2, onSendScratchpad: ip2,
        onClear: xo2, onSelect: ip2?, onClose: xo2, c: gr2, changed: Int,
    ) {
        val scheme = Ui.colors(c)
        panel(c, c.string(R.string.chat_memory_sheet_title), { onClose.invoke() }) {
            section(c, "记忆（${memories.size}）")
            for (memory in all.filterIsInstance<MemoryEntry>()) {
                c.e0(memory.id.hashCode())
                entry(c, memory, memory.id in inInput) {
                    if (onSelect != null) action(c, "引用") { onSelect.invoke(memory.id) }
                    action(c, "删除") { onDeleteMemory.invoke(memory.id) }
                }
                c.r(false)
            }
            section(c, c.string(R.string.chat_scratchpad_section).format(scratchpads.size))
            for (pad in scratchpads.filterIsInstance<MemoryEntry>()) {
                c.e0(pad.id.hashCode())
                entry(c, pad, pad.id in inInput) {
                    if (onSelect != null) action(c, "引用") { onSelect.invoke(pad.id) }
                    action(c, "发送") { onSendScratchpad.invoke(pad.value) }
                }
                c.r(false)
            }
            c.e0(1)
            if (scratchpads.isNotEmpty()) action(c, "清空草稿板") { onClear.invoke() }
            c.r(false)
        }
    }

    /** A memory shown alone ([id]), its value edited ([onSave] with the id and the new value). */
    @JvmStatic
    fun f(id: String, onClose: xo2, onSave: mp2, c: gr2, changed: Int) {
        val value = rememberKeyed(c, id) { HostState("") }
        Controls.dialog(c, c.string(R.string.chat_memory_sheet_title), { onClose.invoke() }) {
            Controls.textField(c, value.value, { value.value = it }, Ui.fillMaxWidth(), id, false)
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                action(c, "取消") { onClose.invoke() }
                action(c, "保存", filled = true) { onSave.invoke(id, value.value) }
            }
        }
    }

    private fun entry(c: gr2, entry: MemoryEntry, marked: Boolean, actions: () -> Unit) {
        val scheme = Ui.colors(c)
        Ui.column(c, Ui.fillMaxWidth().F(Ui.background(Colors.copy(if (marked) 0.12f else 0.05f, scheme.a), 10f)).F(Ui.padding(10f, 8f)),
            Spacing(4f, Spacing.START)) {
            Ui.text(c, entry.key, sizeSp = 14f, bold = true, maxLines = 1)
            Controls.text(c, entry.value, null, scheme.s, TextLook(13f, maxLines = 4))
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) { actions() }
        }
    }
}

/** The chat's sheets: an effect that runs while one is open. */
object SheetComponents {
    /** Runs [block] once while the sheet is composed (LaunchedEffect(Unit)). */
    @JvmStatic
    fun d(block: mp2, c: gr2, key: Any?) = uihost.Effects.launched(c, key, block)
}

/** The capabilities panel (DurationUtils.h), the approval mode sheet (DurationUtils.a) and the memory dialog (ViewParentsUtils.m). */
object ChatPanels {
    /**
     * The capabilities: every skill and MCP server ([skills], [servers], the servers' [states]), each switched on or off
     * ([onToggleSkill], [onToggleServer]) or put into the input ([onPin]); [onManage] opens their settings.
     */
    fun capabilities(
        skills: List<*>, servers: List<*>, states: Map<*, *>, expanded: Set<*>, onClose: xo2, onToggleSkill: mp2, onToggleServer: mp2,
        onPin: ip2, onManage: xo2, c: gr2,
    ) {
        val scheme = Ui.colors(c)
        panel(c, "技能与 MCP", { onClose.invoke() }) {
            section(c, c.string(R.string.chat_skill_category))
            c.e0(1)
            if (skills.isEmpty()) Ui.text(c, "还没有技能", color = scheme.s, sizeSp = 13f)
            c.r(false)
            for (skill in skills.filterIsInstance<AgentSkill>()) {
                c.e0(skill.id.hashCode())
                row(c, skill.name, skill.description.takeIf { it.isNotBlank() && (expanded.isEmpty() || skill.id in expanded) }, skill.enabled,
                    { onToggleSkill.invoke(skill.id, it) }) { action(c, "引用") { onPin.invoke(skill.name) } }
                c.r(false)
            }
            section(c, "MCP")
            c.e0(2)
            if (servers.isEmpty()) Ui.text(c, "还没有 MCP 服务器", color = scheme.s, sizeSp = 13f)
            c.r(false)
            for (server in servers.filterIsInstance<McpServerConfig>()) {
                c.e0(server.id.hashCode())
                val state = when {
                    !server.enabled -> R.string.chat_mcp_state_disabled
                    states[server.id] == McpStatus.ONLINE -> R.string.chat_mcp_state_online
                    states[server.id] == McpStatus.OFFLINE -> R.string.chat_mcp_state_offline
                    states[server.id] == McpStatus.CHECKING -> R.string.chat_mcp_state_checking
                    else -> R.string.chat_mcp_state_unknown
                }
                row(c, server.name, c.string(state), server.enabled, { onToggleServer.invoke(server.id, it) }) {}
                c.r(false)
            }
            action(c, "管理") { onManage.invoke() }
        }
    }

    /** The approval mode sheet (ScreenContentLambda kind 5) over the session's mode [current]. */
    fun approvalMode(current: SessionIdHolder, onSelect: ip2, onClose: xo2, c: gr2) {
        Controls.dialog(c, null, { onClose.invoke() }) {
            ScreenContentLambda(onClose, onSelect, current, 5).invoke(panelScope, c, 0)
        }
    }

    /** The session's scratchpads and the memories, alone: [scratchpads] sent ([onSend]), [memories] deleted, or cleared. */
    fun memories(scratchpads: List<*>, memories: List<*>, onDeleteMemory: ip2, onSend: ip2, onClear: xo2, onClose: xo2, c: gr2) =
        SubagentComponents.m(memories, emptyList<Any>(), scratchpads, memories, onDeleteMemory, onSend, onClear, null, onClose, c, 0)

    private fun row(c: gr2, title: String, detail: String?, checked: Boolean, onCheckedChange: (Boolean) -> Unit, actions: () -> Unit) {
        val scheme = Ui.colors(c)
        Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(0f, 4f)), Spacing(8f, Spacing.START), Ui.centerVertically) {
            Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                Ui.text(c, title, sizeSp = 14f, bold = true, maxLines = 1)
                c.e0(1)
                if (detail != null) Controls.text(c, detail, null, scheme.s, TextLook(12f, maxLines = 2))
                c.r(false)
            }
            actions()
            Controls.switch(c, checked, onCheckedChange, null)
        }
    }
}
