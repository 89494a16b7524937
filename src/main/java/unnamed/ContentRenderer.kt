/*
 * Gives each workflow node type an icon, a title and a one-line summary, and draws them on the
 * node editor's card. ContentRenderer.of builds the triple for a type, and a RendererContent keeps
 * one renderer with a kind number. When the composer calls it, its invoke draws either the badge
 * icon or the title-and-summary column.
 */
package unnamed

import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import uihost.Spacing
import uihost.Ui

/** How the node editor shows a node type: [icon] in its badge, [title] and [summary] on its card. */
class ContentRenderer(@JvmField val icon: String, @JvmField val title: String, @JvmField val summary: String) {
    companion object {
        @JvmStatic
        fun of(type: WorkflowNodeType): ContentRenderer = when (type) {
            WorkflowNodeType.TRIGGER -> ContentRenderer("▶", "触发器", "运行的起点，可要求填写变量")
            // BASH_COMMAND and SHELL_SCRIPT share the ">_" icon, so only their titles and
            // summaries tell them apart on a card.
            WorkflowNodeType.BASH_COMMAND -> ContentRenderer(">_", "命令", "在工作区执行 Shell 命令")
            WorkflowNodeType.SHELL_SCRIPT -> ContentRenderer(">_", "Shell 脚本", "在工作目录中执行命令")
            WorkflowNodeType.AGENT_INFERENCE -> ContentRenderer("✨", "AI 推理", "让智能体按提示词完成任务")
            WorkflowNodeType.SUBAGENT_DELEGATE -> ContentRenderer("🤝", "子智能体", "把子任务交给子智能体")
            WorkflowNodeType.TAIXU_BUILD -> ContentRenderer("📦", "构建", "用 Gradle 构建 Android 项目")
            WorkflowNodeType.CONDITION_BRANCH -> ContentRenderer("🔀", "条件分支", "按表达式的结果走向不同分支")
            WorkflowNodeType.HUMAN_APPROVAL -> ContentRenderer("🛡️", "人工确认", "等待人工批准后继续")
            WorkflowNodeType.HOST_ACTION -> ContentRenderer("📱", "设备操作", "在设备上执行操作")
            WorkflowNodeType.DELAY -> ContentRenderer("⏱", "延时", "等待一段时间后继续")
            WorkflowNodeType.SET_VARIABLES -> ContentRenderer("🔤", "设置变量", "为后续节点设置变量")
            WorkflowNodeType.TERMINAL_OUTPUT -> ContentRenderer("🏁", "终点输出", "汇总上游各步骤的输出")
        }
    }
}

/** A node type's look in the editor card: kind 2 the badge's icon, kind 3 the type's name and what it does. */
class RendererContent(private val renderer: ContentRenderer, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // A composer of any other type throws ClassCastException before anything is drawn.
        val c = composer as gr2
        when (kind) {
            2 -> Ui.text(c, renderer.icon, Ui.padding(8f, 4f), sizeSp = 14f)
            3 -> Ui.column(c, Ui.padding(10f, 8f), Spacing(2f, Spacing.START)) {
                Ui.text(c, renderer.title, sizeSp = 14f, bold = true)
                // The summary is 12sp, below the bold 14sp title, so the type's name reads first.
                Ui.text(c, renderer.summary, color = Ui.colors(c).s, sizeSp = 12f)
            }
            else -> throw IllegalArgumentException("RendererContent kind $kind")
        }
        // Only kinds 2 and 3 get here; any other kind has already thrown IllegalArgumentException.
        return Unit
    }
}
