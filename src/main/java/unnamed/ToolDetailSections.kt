package unnamed

import top.meltador.taixu.core.model.ToolManifest
import uihost.Colors
import uihost.Material
import uihost.Spacing
import uihost.Ui

/** The sections of a tool's page (ToolDetailDestination): header, gateway, service log, model, auto start, token, manifest, actions. */
object ToolDetailSections {
    private fun card(c: gr2, title: String, content: () -> Unit) {
        val scheme = Ui.colors(c)
        Material.card(c, Ui.fillMaxWidth(), scheme.p, Colors.copy(0.3f, scheme.s), null, r75(16f, 12f, 16f, 12f)) {
            Ui.text(c, title, sizeSp = 15f, bold = true)
            content()
        }
    }

    private fun row(c: gr2, content: () -> Unit) = Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically, content)

    private fun line(c: gr2, text: String, sizeSp: Float = 13f, color: Long = Colors.UNSPECIFIED, modifier: so4 = po4.e) =
        Ui.text(c, text, modifier, color, sizeSp)

    private fun button(c: gr2, label: String, enabled: Boolean = true, filled: Boolean = false, onClick: () -> Unit) =
        Ui.button(c, onClick, enabled = enabled, filled = filled) { Ui.text(c, label) }

    /** The tool's name, version, category and status, and its description. */
    @JvmStatic
    fun header(tool: InstalledPackage, manifest: ToolManifest?, running: Boolean, starting: Boolean, c: gr2, changed: Int) {
        val scheme = Ui.colors(c)
        Ui.column(c, Ui.fillMaxWidth(), Spacing(4f, Spacing.START)) {
            row(c) {
                Ui.text(c, tool.name, Ui.weight(1f), sizeSp = 20f, bold = true)
                val status = when {
                    running -> "运行中"
                    starting -> "启动中…"
                    else -> tool.status
                }
                line(c, status, 12f, if (running) scheme.a else scheme.s)
            }
            line(c, listOf(tool.installedVersion ?: manifest?.version ?: "", tool.category).filter { it.isNotBlank() }.joinToString(" · "), 12f, scheme.s)
            val description = manifest?.description?.takeIf { it.isNotBlank() } ?: tool.description
            if (!description.isNullOrBlank()) {
                c.e0(1)
                line(c, description)
                c.r(false)
            }
        }
    }

    /** The web gateway: whether it runs and on which port, with start and stop. */
    @JvmStatic
    fun gatewayCard(running: Boolean, starting: Boolean, port: Int?, onStart: xo2, onStop: xo2, c: gr2, changed: Int) = card(c, "网页网关") {
        line(c, if (running) "运行中" + (port?.let { " · 端口 $it" } ?: "") else if (starting) "启动中…" else "未运行")
        row(c) {
            if (running) button(c, "停止") { onStop.invoke() } else button(c, "启动", enabled = !starting, filled = true) { onStart.invoke() }
        }
    }

    /** The service's log (its last 200 lines), with copy and clear. */
    @JvmStatic
    fun serviceLogCard(logs: List<*>, running: Boolean, onClear: xo2, onCopy: ip2, c: gr2, changed: Int) = card(c, "服务日志") {
        val text = logs.takeLast(200).joinToString("\n")
        Ui.text(c, text.ifEmpty { if (running) "暂无输出" else "服务未运行" }, sizeSp = 11f, monospace = true)
        row(c) {
            button(c, "复制", enabled = logs.isNotEmpty()) { onCopy.invoke(text) }
            button(c, "清空", enabled = logs.isNotEmpty()) { onClear.invoke() }
        }
    }

    /** The model profiles (harness_models rows) the tool's agent can use; a tap applies one. */
    @JvmStatic
    fun modelCard(changed: Int, onApply: ip2, c: gr2, toolId: String, selectedModelId: String?, models: List<*>, loading: Boolean) =
        card(c, "智能体模型") {
            c.e0(1)
            if (loading) {
                line(c, "正在加载模型…")
            }
            c.r(false)
            for (model in models.filterIsInstance<AgentConfig>()) {
                c.e0(model.id.hashCode())
                val selected = model.id == selectedModelId
                Ui.row(c, Ui.fillMaxWidth().F(Ui.clickable(!selected) { onApply.invoke(model) }).F(Ui.padding(0f, 6f)),
                    Spacing(8f, Spacing.START), Ui.centerVertically) {
                    Ui.text(c, model.name + " · " + model.model, Ui.weight(1f), sizeSp = 13f, bold = selected)
                    if (selected) line(c, "已选用", 12f, Ui.colors(c).a)
                }
                c.r(false)
            }
        }

    /** Whether the tool's service starts with the app. */
    @JvmStatic
    fun autoStartCard(autoStart: Boolean, toolId: String, onToggle: ip2, c: gr2, changed: Int) = card(c, "随应用启动") {
        row(c) {
            line(c, "打开应用时自动启动该工具的服务", modifier = Ui.weight(1f))
            uihost.Controls.switch(c, autoStart, { onToggle.invoke(it) }, null)
        }
    }

    /** The gateway's access token, with generate, clear and copy. */
    @JvmStatic
    fun tokenCard(state: ToolDetailState, running: Boolean, onGenerate: xo2, onClear: xo2, onCopy: ip2, c: gr2, changed: Int) =
        card(c, "访问令牌") {
            val token = state.token
            Ui.text(c, token ?: "未设置", sizeSp = 12f, monospace = token != null)
            c.e0(1)
            if (state.tokenMessage != null) {
                line(c, state.tokenMessage, 12f, Ui.colors(c).s)
            }
            c.r(false)
            c.e0(2)
            if (running) {
                line(c, "更换令牌会重启正在运行的服务", 12f, Ui.colors(c).s)
            }
            c.r(false)
            row(c) {
                button(c, "生成") { onGenerate.invoke() }
                button(c, "清除", enabled = token != null) { onClear.invoke() }
                button(c, "复制", enabled = token != null) { onCopy.invoke(token) }
            }
        }

    /**
     * What the catalog says of the tool, in a card: the first commit's tool info panel
     * (PanelContentLambda kind 4: its id, launch type, commands, install path and data folder in
     * the distro, dependencies, environment and permissions).
     */
    @JvmStatic
    fun manifestCard(tool: InstalledPackage, manifest: ToolManifest, c: gr2, changed: Int) {
        val scheme = Ui.colors(c)
        Material.card(c, Ui.fillMaxWidth(), scheme.p, Colors.copy(0.3f, scheme.s), null, r75(16f, 12f, 16f, 12f)) {
            PanelContentLambda(4, tool, manifest).invoke(object : ColumnContentScope {}, c, 1)
        }
    }

    /** Install (or install again) and, for an installed tool, uninstall. */
    @JvmStatic
    fun actionBar(installed: Boolean, onPrimary: xo2, onSecondary: xo2, c: gr2, changed: Int) = row(c) {
        Ui.button(c, { onPrimary.invoke() }, Ui.weight(1f)) { Ui.text(c, if (installed) "重新安装" else "安装") }
        if (installed) {
            c.e0(1)
            button(c, "卸载") { onSecondary.invoke() }
            c.r(false)
        }
    }
}
