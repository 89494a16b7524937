package unnamed

import top.meltador.taixu.core.model.AgentSkill
import top.meltador.taixu.core.model.QuickPhrase
import uihost.Colors
import uihost.Controls
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * Recomposes a permission card (kind 10), or the content of a settings section's card (the
 * seven-argument form): tools and plugins (kind 8) and model profiles and providers (kind 9), rows
 * that open their pages. Kind 7, the developer console section, is not in the build: the view
 * model members it binds (developer mode, QEMU compatibility) are not in the first commit.
 */
class vs0 private constructor(
    private val title: String?, private val firstHeader: String?, private val secondHeader: String?, private val items: java.util.ArrayList<*>?,
    private val icon: RefreshKind?, private val modifier: so4?, private val changed: Int, private val kind: Int, private val slots: List<Any?>,
) : mp2, np2 {
    constructor(
        title: String, firstHeader: String, secondHeader: String, items: java.util.ArrayList<*>, icon: RefreshKind?, modifier: so4, changed: Int,
        kind: Int,
    ) : this(title, firstHeader, secondHeader, items, icon, modifier, changed, kind, emptyList())

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, kind: Int) :
        this(null, null, null, null, null, null, 0, kind, listOf(first, second, third, fourth, fifth, sixth))

    // kinds 7 to 9: the card's ColumnScope content
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The seven-argument form with a user message first recomposes it (ChatMessageViews.renderUserMessage); its last
        // argument is then the changed flags.
        val message = slots.firstOrNull()
        if (message is top.meltador.taixu.harness.UserMessage) {
            ChatMessageViews.renderUserMessage(
                message, slots[1] as List<*>, slots[2] as xo2, slots[3] as xo2, slots[4] as xo2, slots[5] as ip2, composer as gr2, kind or 1,
            )
            return Unit
        }
        val c = composer as gr2
        when (kind) {
            8 -> toolsSection(c)
            9 -> modelSection(c)
            10 -> ComposeHelpers.PermissionCard(title!!, firstHeader!!, secondHeader!!, items!!, icon, modifier!!, c, this.changed or 1)
            else -> error("vs0 kind $kind: this settings section is not in the build")
        }
        return Unit
    }

    private fun action(index: Int) = slots[index] as xo2

    @Suppress("UNCHECKED_CAST")
    private fun list(index: Int) = (slots[index] as ta7<*>).value as List<*>

    // Plugins and tools, agent, subagents, skills (the enabled ones counted), MCP.
    private fun toolsSection(c: gr2) {
        navigationRow(c, RefreshKind.Wrench, "插件与工具生态中心", "一键安装 Claude Code、OpenClaw 等 AI CLI 与开发环境", null, action(0))
        divider(c)
        navigationRow(c, RefreshKind.Bot, "Agent 执行与上下文", "思考流、上下文压缩、工具调用限制与系统提示词", null, action(1))
        divider(c)
        navigationRow(c, RefreshKind.Bot, "子智能体角色", "自动委派策略与可用的子智能体角色", null, action(2))
        divider(c)
        val skills = list(5).count { (it as AgentSkill).enabled }
        navigationRow(c, RefreshKind.Sparkles, "Skills 与插件", "管理 Skill 提示词、脚本包与运行时插件", "$skills 个技能", action(3))
        divider(c)
        navigationRow(c, RefreshKind.Network, "MCP 协议生态与服务", "管理 SQLite、Git、Fetch 等 Model Context Protocol 协议服务", null, action(4))
    }

    // Model profiles (their number), local LLM, quick phrases (the enabled ones counted), statistics.
    private fun modelSection(c: gr2) {
        val models = list(4)
        navigationRow(c, RefreshKind.Model, "模型档案管理", "配置 OpenAI / DeepSeek / Claude / 本地大模型密钥与端点",
            if (models.isEmpty()) "未配置" else "${models.size} 个模型", action(0))
        divider(c)
        navigationRow(c, RefreshKind.Cpu, "本地 LLM", "导入或下载 GGUF，在 ARM64 设备端通过 llama.cpp 离线推理", null, action(1))
        divider(c)
        val phrases = list(5).count { (it as QuickPhrase).enabled }
        navigationRow(c, RefreshKind.Chat, "快捷短语与常用指令", "自定义智枢空白页快捷开始卡片与高频提示词模板", "$phrases 条已启用", action(2))
        divider(c)
        navigationRow(c, RefreshKind.Speed, "数据统计与用量分析", "Token 消耗、活跃度热力图、模型与话题排行", null, action(3))
    }

    // A row that opens a page: icon, title over description, the summary if any, then a chevron.
    private fun navigationRow(c: gr2, icon: RefreshKind, title: String, description: String, summary: String?, onClick: xo2) {
        val scheme = Ui.colors(c)
        c.e0(title.hashCode())
        Ui.row(c, Ui.fillMaxWidth().F(Ui.clickable(true) { onClick.invoke() }).F(Ui.padding(16f, 12f)), Spacing(12f, Spacing.START), Ui.centerVertically) {
            IconView.icon(icon, null, scheme.a, c, 0, 0)
            Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                Controls.text(c, title, null, scheme.q, TextLook(15f, 600))
                Controls.text(c, description, null, scheme.s, TextLook(13f))
            }
            c.e0(1)
            if (summary != null) {
                Controls.text(c, summary, null, scheme.s, TextLook(13f))
            }
            c.r(false)
            Controls.text(c, "›", null, scheme.s, TextLook(18f))
        }
        c.r(false)
    }

    private fun divider(c: gr2) = Controls.divider(c, null, 1f, Colors.copy(0.5f, Ui.colors(c).B))
}
