package unnamed

import uihost.Ui

/**
 * Fixed content of some screens (ComposableSingletons): the registry form's field labels and button
 * texts; the items and icons of a five-item menu whose words are not in the first commit.
 */
object fn3 {
    private class Line(private val text: String) : mp2 {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            Ui.text(composer as gr2, text)
            return Unit
        }
    }

    private class Unknown(private val what: String) : mp2 {
        override fun invoke(composer: Any?, changed: Any?): Any? = error("the menu's $what is not in the first commit")
    }

    private class Icon(private val kind: RefreshKind) : mp2 {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            val c = composer as gr2
            AppRefresh.icon(kind, uihost.SizeElement(16f, 16f), Ui.colors(c).s, c, 0, 0)
            return Unit
        }
    }

    private class Empty : mp2 {
        override fun invoke(composer: Any?, changed: Any?): Any? = Unit
    }

    private class Spinner : mp2 {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            val c = composer as gr2
            Ui.box(c, Ui.fillMaxSize(), Ui.center) { Ui.circularProgress(c, uihost.SizeElement(24f, 24f), Ui.colors(c).s, 2f) }
            return Unit
        }
    }

    // the chat's message actions: regenerate, branch from here, copy, copy the reasoning, an image-only message's menu
    @JvmField val x0 = i61(Icon(RefreshKind.Refresh))
    @JvmField val y0 = i61(Icon(RefreshKind.List))
    @JvmField val z0 = i61(Icon(RefreshKind.Copy))
    @JvmField val A0 = i61(Icon(RefreshKind.Copy))
    @JvmField val e0 = i61(Line("⋯"))

    // an image still streaming in a reply
    @JvmField val w0 = i61(Spinner())

    // the user message's dialogs: send again (title, text), edit (its confirm slot is empty: 发送 is in the body; title)
    @JvmField val r0 = i61(Line("重新发送"))
    @JvmField val s0 = i61(Line("将从这条消息重新开始，之后的回复会被新的回复替换。"))
    @JvmField val t0 = i61(Empty())
    @JvmField val v0 = i61(Line("编辑后重发"))

    // a close button's icon
    @JvmField val n3 = i61(Line("✕"))

    @JvmField val f0 = i61(Unknown("first item"))
    @JvmField val g0 = i61(Unknown("first icon"))
    @JvmField val h0 = i61(Unknown("second item"))
    @JvmField val i0 = i61(Unknown("second icon"))
    @JvmField val j0 = i61(Unknown("third item"))
    @JvmField val k0 = i61(Unknown("third icon"))
    @JvmField val l0 = i61(Unknown("fourth item"))
    @JvmField val m0 = i61(Unknown("fourth icon"))
    @JvmField val n0 = i61(Unknown("fifth item"))
    @JvmField val o0 = i61(Unknown("fifth icon"))
    @JvmField val M0 = i61(Line("清单地址"))
    @JvmField val N0 = i61(Line("公钥地址"))
    @JvmField val O0 = i61(Line("公钥"))
    @JvmField val P0 = i61(Line("保存"))
    @JvmField val Q0 = i61(Line("立即更新"))

    // The skill card's edit button and built-in badge (ComposeScreenLambda2 kind 0)
    @JvmField val M = i61(uihost.TextContent("编辑"))
    @JvmField val N = i61(uihost.TextContent("内置"))
    // The model menu's default entry: its word is not in the first commit
    @JvmField val b0 = NotInFirstCommit("the model menu's default entry")
    // The runtime cleanup's remove button, the shell runner's field label and run button (ComposeScreenLambda2 kinds 5, 6)
    @JvmField val S0 = i61(uihost.TextContent("移除"))
    @JvmField val W0 = i61(Line("命令"))
    @JvmField val X0 = i61(uihost.TextContent("运行"))

    // The icons of IconButtons whose descriptions name them: the skill card's delete ("删除 Skill"), the model
    // configurations' import and export (the host draws every icon as one shape)
    @JvmField val O = IconContent(RefreshKind.Trash)
    @JvmField val r1 = IconContent(RefreshKind.FolderOpen)
    @JvmField val s1 = IconContent(RefreshKind.Document)
    // the background-process row's stop button, the failed environment check's repair button
    @JvmField val R0 = i61(uihost.TextContent("停止"))
    @JvmField val g2 = i61(uihost.TextContent("修复"))

    // ComposeSectionLambda kind 1: the agent's limits, each a number row that steps its value by one
    private fun limitRow(label: String, value: Int, onChange: ip2, composer: gr2, min: Int) {
        val c = composer
        uihost.Ui.row(c, uihost.Ui.fillMaxWidth(), uihost.Spacing(8f, uihost.Spacing.START), uihost.Ui.centerVertically) {
            uihost.Ui.box(c, uihost.Ui.weight(1f)) { uihost.Ui.text(c, label, sizeSp = 15f) }
            uihost.Ui.button(c, { if (value > min) onChange.invoke(value - 1) }, filled = false) { uihost.Ui.text(c, "-") }
            uihost.Ui.text(c, value.toString(), sizeSp = 15f)
            uihost.Ui.button(c, { onChange.invoke(value + 1) }, filled = false) { uihost.Ui.text(c, "+") }
        }
    }

    @JvmStatic fun h(value: Int, onChange: ip2, composer: gr2, changed: Int) = limitRow("命令超时（秒）", value, onChange, composer, 1)
    @JvmStatic fun l(value: Int, onChange: ip2, composer: gr2, changed: Int) = limitRow("最大工具轮数", value, onChange, composer, 1)
    @JvmStatic fun v(value: Int, onChange: ip2, composer: gr2, changed: Int) = limitRow("每轮最多工具调用", value, onChange, composer, 1)
    @JvmStatic fun i(value: Int, onChange: ip2, composer: gr2, changed: Int) = limitRow("最多连续失败", value, onChange, composer, 1)

    // ComposeSectionLambda kinds 0, 2 and 16: the subagent editor, the subagent role card (SettingsSectionLambda's kind 2,
    // in the settings group that is not in the build yet) and the tool page's body
    @JvmStatic
    fun n(agent: top.meltador.taixu.core.model.AgentSubagent, models: List<*>, selected: java.util.LinkedHashSet<*>, onDone: xo2, onSave: Function6Like,
        composer: gr2, changed: Int) = NotInFirstCommit("the subagent editor").invoke(composer, changed)

    @JvmStatic
    fun o(agent: top.meltador.taixu.core.model.AgentSubagent, parentModel: String, onToggle: ip2, onEdit: xo2, onRemove: xo2, composer: gr2, changed: Int) =
        NotInFirstCommit("the subagent role card").invoke(composer, changed)

    @JvmStatic
    fun u(onBack: xo2, onOpen: ip2, onAction: ip2, onMenu: np2, viewModel: ToolStoreViewModel, composer: gr2, changed: Int) =
        NotInFirstCommit("the tool center's body").invoke(composer, changed)

    // BooleanStateUpdater: the value its holder takes back when the callback's a() runs; what it is is not in the first commit
    @JvmField val f4: Any = NotInFirstCommit("fn3.f4")

    // AdbTaskCoroutine kind 7: the focusable node's focus request; not in the first commit
    @JvmStatic
    fun J(node: nk2, completion: Any?): Any? = notInFirstCommit("the focusable node's request")
}
