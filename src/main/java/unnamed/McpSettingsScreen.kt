/*
 * Draws the MCP settings screen from McpSettingsViewModel's server and status flows: a header with
 * refresh and add buttons, then either an empty hint or a counted list whose rows
 * McpServerListItem draws. Two HostState values drive the dialogs: selected holds the server whose
 * details show, and editing holds the server the editor works on, with NEW marking an addition.
 * When both are set, the editor shows and the details do not. Saving, deleting and probing all go
 * through the view model.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import top.meltador.taixu.core.model.McpServerConfig
import top.meltador.taixu.core.model.McpTransportType
import uihost.Controls
import uihost.Effects
import uihost.HostState
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * The MCP settings screen (McpSettingsDestination): the outside MCP servers with their status, each
 * row from McpServerListItem; a tap on one opens its details (McpConfigRenderer's server detail: start
 * command, JSON config, tool probe and tools); "添加" and "编辑" open the editor.
 */
object McpSettingsScreen {
    /**
     * Runs init only when c.Q() returns the w81.a marker, and hands the new value to c.n0. Any
     * other returned value is cast to T unchecked, so each call site must always ask for the same
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> remember(c: gr2, init: () -> T): T {
        var value = c.Q()
        if (value === w81.a) {
            value = init()
            c.n0(value)
        }
        return value as T
    }

    fun compose(composer: gr2) {
        val c = composer as UiComposer
        val owner = e94.a(c)
        // ViewModelProvider returns the same McpSettingsViewModel for the same store and class, so
        // recomposition does not start servers again from its init.
        val viewModel = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[McpSettingsViewModel::class]
        // Each flow's current value is the starting value, so the first frame already shows the
        // stored servers and statuses.
        val servers = Effects.collect(c, viewModel.servers, viewModel.servers.value)
        val statuses = Effects.collect(c, viewModel.statuses, viewModel.statuses.value)
        // The server whose details show (the rows' ServerAction sets it), and the one the editor edits.
        val selected = remember(c) { HostState<Any?>(null) }
        val editing = remember(c) { HostState<McpServerConfig?>(null) }
        val colors = ComposeDefaults.colors(c)
        val typography = ComposeDefaults.typography(c)

        Ui.column(c, Ui.fillMaxSize().F(Ui.padding(16f, 8f)), Spacing(10f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Controls.text(c, "MCP 服务", Ui.weight(1f), colors.textColor, TextLook(20f, 600))
                Ui.button(c, { viewModel.refresh() }, filled = false) { Ui.text(c, "刷新") }
                // Setting editing to the NEW marker opens the editor empty; the editor gives the
                // server a fresh id only when it is saved.
                Ui.button(c, { editing.value = NEW }) { Ui.text(c, "添加") }
            }
            val list = ArrayList(servers.value)
            if (list.isEmpty()) {
                c.e0(1)
                Controls.text(c, "还没有 MCP 服务。点「添加」接入一个 stdio 服务，它的工具可供智能体调用。", null, colors.secondaryText, TextLook.of(typography.bodyStyle, Int.MAX_VALUE))
                c.r(false)
            } else {
                c.e0(2)
                Controls.text(c, "自定义服务 (${list.size})", null, colors.accent, TextLook.of(typography.labelStyle, 1).copy(weight = 600))
                // One McpServerListItem serves every row: it gets the whole list and is called
                // once per index, with each server's id hash as that row's key.
                val rows = McpServerListItem(list, viewModel, statuses, selected as ValueState<*>, 1)
                val itemScope = remember(c) { BoxScope2() }
                for ((index, server) in list.withIndex()) {
                    c.e0(server.id.hashCode())
                    rows.invoke(itemScope, index, c, 0)
                    c.r(false)
                }
                c.r(false)
            }
        }

        val edited = editing.value
        // The selected server is looked up again by id in the current list. After an edit the
        // details show the saved values, and after a delete shown is null, so the dialog stops
        // drawing.
        val shown = (selected.value as McpServerConfig?)?.let { old -> servers.value.firstOrNull { it.id == old.id } }
        // The editor is checked first, so pressing 编辑 in the details swaps to the editor. Because
        // selected stays set, closing the editor brings the details back.
        if (edited != null) {
            c.e0(3)
            editor(c, viewModel, edited, editing)
            c.r(false)
        } else if (shown != null) {
            c.e0(shown.id.hashCode())
            details(c, viewModel, shown, selected, editing)
            c.r(false)
        }
    }

    /** The server's details in a dialog, with its edit and delete buttons. */
    private fun details(c: UiComposer, viewModel: McpSettingsViewModel, server: McpServerConfig, selected: HostState<Any?>, editing: HostState<McpServerConfig?>) {
        val context = c.k(ak.b) as Context
        val scope = remember(c) { Effects.coroutineScope(c) }
        val probing = remember(c) { HostState<Any?>(false) }
        val probeError = remember(c) { HostState<Any?>(null) }
        // probing, probeError and tools are the probe's state, which McpConfigRenderer reads and
        // writes.
        val tools = remember(c) { HostState<Any?>(null) }
        // The tools show as soon as the server has listed them, until a probe gives newer ones.
        val started = viewModel.tools(server.id)
        // The started list fills tools only while tools is null, so once tools holds a list, later
        // recompositions leave it alone.
        if (tools.value == null && started != null) tools.value = started
        // viewModel.probe stops the server's client and process and starts it again, then returns
        // its tools or throws the failure.
        val probe = remember(c) { ToolProbe { viewModel.probe(server) } }
        Controls.dialog(c, server.name, { selected.value = null }) {
            // The buttons come first: the details below scroll within what is left.
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                // The delete runs in the view model's scope, and clearing selected closes the
                // dialog at once without waiting for it.
                Ui.button(c, {
                    viewModel.delete(server)
                    selected.value = null
                }, filled = false) { Ui.text(c, "删除") }
                Ui.button(c, { editing.value = server }, filled = false) { Ui.text(c, "编辑") }
                Ui.button(c, { selected.value = null }) { Ui.text(c, "关闭") }
            }
            McpConfigRenderer(server, context, McpSettingsViewModel.configJson(server), scope as CoroutineScope, probe, probing, probeError, tools)
                .invoke(c, 0)
        }
    }

    /** The editor of a stdio server: a new one for [NEW], else [server]; saving starts it. */
    private fun editor(c: UiComposer, viewModel: McpSettingsViewModel, server: McpServerConfig, editing: HostState<McpServerConfig?>) {
        // The check is by identity, not equality, so only the NEW object itself counts as an
        // addition.
        val isNew = server === NEW
        // The fields are read from the server only on the first composition; after that they hold
        // what the user typed.
        val name = remember(c) { HostState(server.name) }
        val description = remember(c) { HostState(server.description) }
        val command = remember(c) { HostState(server.command) }
        val args = remember(c) { HostState(server.args.joinToString("\n")) }
        // Each variable becomes one KEY=VALUE line, the same form the save step parses back.
        val env = remember(c) { HostState(server.env.entries.joinToString("\n") { it.key + "=" + it.value }) }
        Controls.dialog(c, if (isNew) "添加 MCP 服务" else "编辑 MCP 服务", { editing.value = null }) {
            Controls.textField(c, name.value, { name.value = it }, Ui.fillMaxWidth(), "名称", true)
            Controls.textField(c, description.value, { description.value = it }, Ui.fillMaxWidth(), "描述", true)
            Controls.textField(c, command.value, { command.value = it }, Ui.fillMaxWidth(), "启动命令", true)
            Controls.textField(c, args.value, { args.value = it }, Ui.fillMaxWidth(), "参数（每行一个）", false)
            Controls.textField(c, env.value, { env.value = it }, Ui.fillMaxWidth(), "环境变量（每行 KEY=VALUE）", false)
            // Save stays disabled until both the name and the command have a non-blank character.
            val ready = name.value.isNotBlank() && command.value.isNotBlank()
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                Ui.button(c, { editing.value = null }, filled = false) { Ui.text(c, "取消") }
                Ui.button(c, {
                    // A new server gets a random UUID; an edited one keeps its id, so the store
                    // replaces it. The transport is always STDIO. Argument lines are trimmed, and
                    // empty ones are dropped.
                    viewModel.save(McpServerConfig(
                        if (isNew) UUID.randomUUID().toString() else server.id,
                        name.value.trim(), McpTransportType.STDIO, command.value.trim(),
                        args.value.lines().map { it.trim() }.filter { it.isNotEmpty() },
                        env.value.lines().mapNotNull { line ->
                            val at = line.indexOf('=')
                            // The line needs an '=' after at least one character. For example, "
                            // PATH = /bin" gives the key "PATH" and the value " /bin", since the
                            // value is not trimmed. A line without '=' or starting with '=' is
                            // dropped, and for a repeated key toMap keeps the last one.
                            if (at > 0) line.substring(0, at).trim() to line.substring(at + 1) else null
                        }.toMap(),
                        server.enabled, description.value.trim(), isBuiltin = server.isBuiltin,
                    ))
                    // Closing the editor right after save does not wait for the save, which runs
                    // on the IO dispatcher.
                    editing.value = null
                }, enabled = ready) { Ui.text(c, "保存") }
            }
        }
    }

    /** The editor's mark for a server not added yet. */
    private val NEW = McpServerConfig("", "")

    /** A suspend function of no arguments as McpConfigRenderer takes it (a SuspendFunction1 of the continuation). */
    private class ToolProbe(private val block: suspend () -> Any?) : SuspendFunction1 {
        // A suspend lambda with no arguments is also a one-argument function of its continuation,
        // so invoke passes the continuation straight to block and returns what block returns.
        @Suppress("UNCHECKED_CAST")
        override fun invoke(continuation: Any?): Any? = (block as Function1<Any?, Any?>).invoke(continuation)
    }
}
