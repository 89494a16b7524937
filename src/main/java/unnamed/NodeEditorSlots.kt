/*
 * Builds each of the workflow node editor's fixed labels, placeholders, hints and button texts
 * once, as a ComposableSlot wrapping a Line that draws its text at 13sp. Line supports both the
 * two-argument and the three-argument call shapes, so one object serves content with or without a
 * scope. The scoped form drops the scope and forwards to the other.
 */
package unnamed

import uihost.Ui

/** The node editor's fixed texts: field labels, placeholders and hints, and the button texts. */
object NodeEditorSlots {
    // One line of text, as field or button content (with or without a scope first).
    private class Line(private val text: String) : mp2, np2 {
        /**
         * changed is ignored: the text is drawn the same way on every composition, and Unit is
         * returned as the lambda's result.
         */
        override fun invoke(composer: Any?, changed: Any?): Any? {
            Ui.text(composer as gr2, text, sizeSp = 13f)
            return Unit
        }

        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)
    }

    /**
     * Each field below calls this once, when NodeEditorSlots is first initialised, so every editor
     * shares the same slot objects.
     */
    private fun line(text: String): ComposableSlot = i61(Line(text))

    @JvmField val runButtonContent = line("运行调试")
    @JvmField val applyButtonContent = line("应用修改")
    @JvmField val nameLabel = line("节点名称")
    @JvmField val typeLabel = line("节点类型")
    @JvmField val commandLabel = line("Shell 命令")
    @JvmField val commandPlaceholder = line("例如 echo hello")
    /**
     * The backslash stops Kotlin from reading ${变量名} as a string template, so the user sees that
     * placeholder syntax literally; the same applies to agentPromptHint and
     * messagePromptPlaceholder.
     */
    @JvmField val commandHint = line("可用 \${变量名} 引用工作流变量")
    @JvmField val workingDirectoryLabel = line("工作目录")
    @JvmField val workingDirectoryPlaceholder = line("留空则使用运行的目标工作区")
    @JvmField val agentPromptLabel = line("提示词")
    @JvmField val agentPromptPlaceholder = line("描述要智能体完成的任务")
    @JvmField val agentPromptHint = line("可用 \${变量名} 引用工作流变量")
    @JvmField val agentRoleLabel = line("角色")
    @JvmField val agentRolePlaceholder = line("例如 代码审查员")
    @JvmField val modelIdLabel = line("模型 ID")
    @JvmField val modelIdPlaceholder = line("留空则使用运行时选择的模型")
    @JvmField val modelIdHint = line("运行对话框中选择的模型优先")
    @JvmField val rolePromptLabel = line("子任务")
    @JvmField val rolePromptPlaceholder = line("交给子智能体的任务")
    @JvmField val roleLabel = line("子智能体角色")
    @JvmField val rolePlaceholder = line("例如 测试工程师")
    @JvmField val taskLabel = line("Gradle 任务")
    @JvmField val taskPlaceholder = line("assembleDebug")
    @JvmField val expressionLabel = line("条件表达式")
    @JvmField val expressionPlaceholder = line("exitCode == 0")
    @JvmField val expressionHint = line("可用 exitCode、output 与变量名比较")
    @JvmField val messagePromptLabel = line("确认提示")
    @JvmField val messagePromptPlaceholder = line("例如 确认发布到 \${CHANNEL}？")
    @JvmField val secondsLabel = line("等待秒数")
    @JvmField val secondsHint = line("0 到 600 秒")
    @JvmField val variablesLabel = line("变量")
    @JvmField val variablesPlaceholder = line("KEY=value")
    @JvmField val variablesHint = line("每行一个 KEY=value")
    @JvmField val advancedJsonLabel = line("节点配置 (JSON)")
    @JvmField val descriptionLabel = line("描述")
}
