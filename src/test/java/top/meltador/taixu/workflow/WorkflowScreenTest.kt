/*
 * Drives MainActivity under Robolectric from the setup screen onward by taps. Workflows are either
 * made in the editor or written straight into the workflows table by store, then run, answered,
 * cancelled, edited, routed, laid out on the canvas or deleted. Each test reaches a project's
 * workflow page through start and openWorkflows, and runDialog opens one workflow's run dialog.
 * Assertions read the shown texts that waitFor returns, or the jsonContent saved back in the
 * database. touch and touch2 dispatch raw one- and two-finger motion events, so canvas drags and
 * pinches are checked in pixels against dp places at density 2.
 */
package top.meltador.taixu.workflow

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSettings
import java.util.concurrent.TimeUnit
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.core.model.workflow.WorkflowEdge
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import top.meltador.taixu.screen.*
import top.meltador.taixu.ui.workflow.hud.WorkflowHudService
import standin.StandInProvider
import unnamed.ContactRepository
import unnamed.SQLiteConnection
import unnamed.UpsertRequest

/** The workflow screen from the start: a stored workflow is picked, run, and its nodes' states shown. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WorkflowScreenTest {
    /**
     * Cast so the tests can reach its database and component.
     */
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    // The run's target in the distro: the app's workspace there.
    private val workDir = "/workspace"

    // A workflow as the app stores it: a row of the workflows table with the definition's JSON.
    private fun store(definition: WorkflowDefinition) {
        // The definition's id, name, description and category fill their own columns, and the
        // whole definition goes in as JSON. isBuiltin, slashCommand and updatedAt are fixed as 0,
        // NULL and 0.
        app.database.perform(false, true) { connection ->
            val statement = (connection as SQLiteConnection).prepare(
                "INSERT INTO `workflows` (`id`,`name`,`description`,`category`,`isBuiltin`,`slashCommand`,`jsonContent`,`updatedAt`) VALUES (?,?,?,?,0,NULL,?,0)",
            )
            // The statement is closed even when binding or stepping throws.
            try {
                statement.bindText(1, definition.id)
                statement.bindText(2, definition.name)
                statement.bindText(3, definition.description)
                statement.bindText(4, definition.category)
                // Index 5 is the fifth placeholder, jsonContent, because the fixed columns take no
                // parameter.
                statement.bindText(5, Json.encodeToString(WorkflowDefinition.serializer(), definition))
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    private fun start(): MainActivity {
        // setupDone = false brings up the setup screen, which is passed by 开始使用 and then 跳过. The
        // wait for its text to vanish marks the navigation as reached.
        val activity = startApp(setupDone = false)
        waitFor(activity, "setup screen") { "开始使用" in it }
        tapThrough(activity, "开始使用", "跳过")
        waitFor(activity, "navigation") { "开始使用" !in it }
        return activity
    }

    // A project's workflow page, reached by taps: "工作区", the project, "工作流".
    private fun openWorkflows(): MainActivity {
        // The project folder is made under filesDir/workspace before the app starts, so demo-app
        // is there to be tapped.
        java.io.File(app.filesDir, "workspace/demo-app").mkdirs()
        val activity = start()
        tapThrough(activity, "工作区", "demo-app", "工作流")
        return activity
    }

    // The run dialog of the listed workflow [name].
    private fun runDialog(activity: MainActivity, name: String) {
        waitFor(activity, "workflow list") { name in it }
        // The 运行 tapped is the first one after the workflow's name, so with several workflows
        // listed the named one is run.
        clickAfter(activity, name, "运行")
        waitFor(activity, "run dialog") { "运行「$name」" in it }
    }

    @Test
    fun aWorkflowMadeOnAProjectsPageRunsInItsFolderIsKeptInItsHistoryAndIsDeleted() {
        java.io.File(app.filesDir, "workspace/demo-app").mkdirs()
        // README.md gives the command's ls a file to print.
        java.io.File(app.filesDir, "workspace/demo-app/README.md").writeText("# demo\n")
        val activity = openWorkflows()
        waitFor(activity, "empty list") { "暂无工作流" in it }
        click(activity, "新建工作流")
        waitFor(activity, "editor") { "编辑「新建工作流」" in it }
        click(activity, "+ 命令")
        // A new command node has no settings: they are written in its card's JSON field.
        waitFor(activity, "command card") { "在工作区执行 Shell 命令" in it && "暂无配置项，可在下方的高级配置 (JSON) 中添加" in it }
        click(activity, "展开高级配置 (JSON)")
        waitFor(activity, "JSON field") { "节点配置 (JSON)" in it }
        // ls lists the folder and pwd prints the working directory, and both are checked after the
        // run.
        type(activity, "节点配置 (JSON)", "{\"command\": \"ls; pwd\"}")
        tapThrough(activity, "应用修改", "保存", "关闭")

        // Listed under the name it was made with (as the button that makes one): the trigger and the command.
        waitFor(activity, "saved workflow") { "通用 · 2 个节点" in it }
        runDialog(activity, "新建工作流")
        click(activity, "运行")
        // Either outcome ends the wait, so a failed run fails on the assertion below with the
        // shown texts as its message.
        val done = waitFor(activity, "finished run") { "运行成功" in it || "运行失败" in it }
        screenshot(activity, "workflow-project-run")
        // The command ran in the project's folder (/workspace/demo-app in the distro) and saw its files.
        assertTrue(done.toString(), "运行成功" in done && done.any { "README.md" in it && "/workspace/demo-app" in it })

        click(activity, "返回列表")
        // A finished run is listed as its workflow's name and its outcome.
        waitFor(activity, "history") { "新建工作流 · 成功" in it }
        click(activity, "新建工作流 · 成功")
        val kept = waitFor(activity, "kept run") { "运行成功" in it && "返回列表" in it }
        assertTrue(kept.any { "README.md" in it })
        click(activity, "返回列表")
        // The 删除 tapped is the first one after the workflow's name.
        clickAfter(activity, "新建工作流", "删除")
        waitFor(activity, "deleted") { "暂无工作流" in it && "新建工作流 · 成功" !in it }
    }

    @Test
    fun aCommandThenAConditionRunFromTheScreenAndBothFinish() {
        // Stored before the screen is opened.
        store(
            WorkflowDefinition(
                "build-check", "构建并检查",
                nodes = listOf(
                    WorkflowNode("cmd", WorkflowNodeType.BASH_COMMAND, "执行命令", config = mapOf("command" to "echo built in \$PWD: \$(ls)")),
                    WorkflowNode("check", WorkflowNodeType.CONDITION_BRANCH, "检查结果"),
                ),
                edges = listOf(WorkflowEdge("e1", "cmd", "output", "check")),
                defaultVariables = mapOf("TARGET_WORKSPACE" to "$workDir/demo-app"),
            ),
        )
        java.io.File(app.filesDir, "workspace/demo-app").mkdirs()
        java.io.File(app.filesDir, "workspace/demo-app/README.md").writeText("demo\n")
        val activity = openWorkflows()
        val list = waitFor(activity, "workflow list") { "构建并检查" in it }
        assertTrue(list.containsAll(listOf("工作流", "通用 · 2 个节点", "运行")))

        // The only workflow's 运行 opens the dialog; the second 运行 is the dialog's own button.
        click(activity, "运行")
        waitFor(activity, "run dialog") { "运行「构建并检查」" in it }
        click(activity, "运行")
        // The condition has no expression, so it judges the command's successful output and
        // passes.
        val done = waitFor(activity, "finished run") { "运行成功" in it && it.any { text -> text.startsWith("✔ 条件成立") } }
        screenshot(activity, "workflow-run")
        // Each node's card: its icon and name, its status, then its run details (duration and exit code, output).
        val cards = done.subList(done.indexOf("执行命令") - 1, done.size)
        assertEquals(listOf("✔", "执行命令", "已完成"), cards.subList(0, 3))
        assertTrue(cards[3], cards[3].startsWith("耗时 ") && cards[3].endsWith("退出码 0"))
        // The node ran in the distro's /workspace/demo-app, the project's folder there.
        assertEquals(listOf("built in /workspace/demo-app: README.md", "✔", "检查结果", "已完成"), cards.subList(4, 8))
        assertTrue(cards[9], cards[9].startsWith("✔ 条件成立"))
        // The run took under a minute, so its time reads 0 minutes.
        assertTrue(done.any { it.startsWith("运行耗时 0 分 ") })

        click(activity, "返回列表")
        // Back on the list, the run's result is no longer shown.
        waitFor(activity, "workflow list again") { "构建并检查" in it && "运行成功" !in it }
    }

    @Test
    fun aNodeWaitsForItsApprovalUntilItIsAnsweredOnTheScreen() {
        store(
            WorkflowDefinition(
                "release", "发布",
                nodes = listOf(
                    WorkflowNode("ask", WorkflowNodeType.HUMAN_APPROVAL, "人工确认", config = mapOf("prompt" to "确认发布到 \${CHANNEL}？")),
                    WorkflowNode("publish", WorkflowNodeType.BASH_COMMAND, "发布", config = mapOf("command" to "echo published")),
                ),
                edges = listOf(WorkflowEdge("e1", "ask", "output", "publish")),
                defaultVariables = mapOf("TARGET_WORKSPACE" to workDir, "CHANNEL" to "beta"),
            ),
        )
        val activity = openWorkflows()
        runDialog(activity, "发布")
        click(activity, "运行")
        val waiting = waitFor(activity, "approval") { "确认发布到 beta？" in it }
        screenshot(activity, "workflow-approval")
        // The approval card and the run both wait, and approve and reject buttons are offered.
        assertTrue(waiting.containsAll(listOf("🛡", "待确认", "⌛", "运行中", "批准", "拒绝")))

        click(activity, "批准")
        val done = waitFor(activity, "finished run") { "运行成功" in it }
        assertTrue(done.containsAll(listOf("已批准", "published")))
        // Once the approval is answered, its prompt is no longer shown.
        assertTrue("确认发布到 beta？" !in done)
    }

    @Test
    fun aRunStartsTheHudWhichShowsTheWaitingNodeThenTheEndAndGoesAfterwards() {
        // Drawing overlays is allowed before the run starts.
        ShadowSettings.setCanDrawOverlays(true)
        store(
            WorkflowDefinition(
                "ask", "确认后完成",
                nodes = listOf(WorkflowNode("ask", WorkflowNodeType.HUMAN_APPROVAL, "人工确认", config = mapOf("prompt" to "继续吗？"))),
                defaultVariables = mapOf("TARGET_WORKSPACE" to workDir),
            ),
        )
        val activity = openWorkflows()
        runDialog(activity, "确认后完成")
        click(activity, "运行")
        // The start body starts the HUD's service, which the system then creates.
        val started = shadowOf(app).nextStartedService
        assertEquals(WorkflowHudService::class.java.name, started.component!!.className)
        // Robolectric only records a started service, so the test builds, creates and starts it
        // with the recorded intent and keeps the instance.
        val service = Robolectric.buildService(WorkflowHudService::class.java, started).create().startCommand(0, 1).get()
        // Reads the HUD's texts anew on each call.
        fun hud() = views(service.composeView!!).mapNotNull { (it as? TextView)?.text?.toString() }
        waitFor(activity, "approval") { "继续吗？" in it && "等待人工确认" in hud() }
        assertTrue(service.attached)
        // The HUD shows the workflow, the waiting node, its status and a stop button, in that
        // order.
        assertEquals(listOf("确认后完成", "人工确认", "等待人工确认", "停止"), hud())

        click(activity, "批准")
        waitFor(activity, "finished run") { "运行成功" in it && "工作流已完成" in hud() }
        // An ended run's entry goes 12 s later, and the service with it.
        shadowOf(Looper.getMainLooper()).idleFor(13, TimeUnit.SECONDS)
        // isStoppedBySelf means the service called stopSelf.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun variablesSetByANodeReachTheAgentsPromptAndTheHostsStatusFollowsAndTheRunFinishes() {
        // The provider is stopped in finally, so it ends even when an assertion fails.
        val provider = StandInProvider().start()
        try {
            (app.component.contactRepository.get() as ContactRepository).upsert(
                UpsertRequest("p1", "本机", "OpenAI", "stand-in-model", provider.baseUrl, "sk-test", 0, null, null, null, null, null, null, null, "", false, true, false, false),
            )
            store(
                WorkflowDefinition(
                    "agent", "问候",
                    nodes = listOf(
                        WorkflowNode("vars", WorkflowNodeType.SET_VARIABLES, "设置变量", config = mapOf("variables" to "WHO=世界")),
                        WorkflowNode("ask", WorkflowNodeType.AGENT_INFERENCE, "问候模型", config = mapOf("prompt" to "你好，\${WHO}")),
                        WorkflowNode("host", WorkflowNodeType.HOST_ACTION, "设备状态"),
                    ),
                    edges = listOf(WorkflowEdge("e1", "vars", "output", "ask"), WorkflowEdge("e2", "ask", "output", "host")),
                    defaultVariables = mapOf("TARGET_WORKSPACE" to workDir),
                ),
            )
            val activity = openWorkflows()
            runDialog(activity, "问候")
            click(activity, "运行")
            val done = waitFor(activity, "finished run") { "运行成功" in it || "运行失败" in it }
            assertTrue(done.toString(), "运行成功" in done)
            // The reply echoes the prompt, which shows that ${WHO} was filled as 世界.
            assertTrue(done.containsAll(listOf("已设置 1 个变量：WHO", "回声：你好，世界")))
            // The host action's output names the permission mode.
            assertTrue(done.any { it.startsWith("权限模式：PRoot") })
            // single() requires exactly one request. The text after its last content key, up to
            // the next quote, is the last message's text.
            assertEquals("你好，世界", provider.requests.single().second["messages"].toString().substringAfterLast("\"content\":\"").substringBefore('"'))
        } finally {
            provider.stop()
        }
    }

    @Test
    fun aRejectedApprovalFailsTheRunAndACancelledRunStops() {
        store(
            WorkflowDefinition(
                "ask", "确认",
                nodes = listOf(
                    WorkflowNode("start", WorkflowNodeType.TRIGGER, "开始", config = mapOf("requiredVariables" to " REASON,")),
                    WorkflowNode("ask", WorkflowNodeType.HUMAN_APPROVAL, "人工确认", config = mapOf("prompt" to "因为\${REASON}继续？")),
                ),
                edges = listOf(WorkflowEdge("e1", "start", "output", "ask")),
            ),
        )
        // A 600 s delay, the cap, keeps the run going long enough to cancel it.
        store(WorkflowDefinition("wait", "等待", nodes = listOf(WorkflowNode("wait", WorkflowNodeType.DELAY, "等十分钟", config = mapOf("seconds" to "600")))))
        val activity = openWorkflows()
        runDialog(activity, "确认")
        // The dialog shows a field for the required variable.
        waitFor(activity, "run dialog") { "REASON" in it }
        // A required variable left blank keeps the run button off until it is filled in.
        assertFalse(button(activity, "运行").isEnabled)
        // REASON's field is the only field in the dialog.
        shown(activity).filterIsInstance<EditText>().single().setText("热修复")
        waitFor(activity, "run button on") { button(activity, "运行").isEnabled }
        click(activity, "运行")
        // The prompt shows the entered value.
        waitFor(activity, "approval") { "因为热修复继续？" in it }
        click(activity, "拒绝")
        val rejected = waitFor(activity, "failed run") { "运行失败" in it }
        // The rejection fails the node, and the node's failure fails the run.
        assertTrue(rejected.containsAll(listOf("节点「人工确认」执行失败：人工确认被拒绝", "✘", "失败")))

        click(activity, "返回列表")
        runDialog(activity, "等待")
        click(activity, "运行")
        // Cancelling waits until the delay is running.
        waitFor(activity, "running delay") { "运行中" in it && "取消运行" in it }
        click(activity, "取消运行")
        val cancelled = waitFor(activity, "cancelled run") { "工作流已取消" in it }
        assertTrue(cancelled.containsAll(listOf("已取消", "⊘", "返回列表")))
    }

    @Test
    fun aNodeEditedOnItsCardIsSavedAndRunsAsEdited() {
        store(
            WorkflowDefinition(
                "edit", "可编辑",
                nodes = listOf(WorkflowNode("cmd", WorkflowNodeType.BASH_COMMAND, "执行命令", config = mapOf("command" to "echo old"))),
                defaultVariables = mapOf("TARGET_WORKSPACE" to workDir),
            ),
        )
        val activity = openWorkflows()
        waitFor(activity, "workflow list") { "可编辑" in it }
        click(activity, "编辑")
        val card = waitFor(activity, "node card") { "编辑「可编辑」" in it && "核心参数配置" in it }
        assertTrue(card.containsAll(listOf("命令", "在工作区执行 Shell 命令", "节点名称", "command", "echo old", "应用修改")))
        // The field holding echo old is the command's value.
        shown(activity).filterIsInstance<EditText>().single { it.text.toString() == "echo old" }.setText("echo new")
        // The card's change is applied before 保存 stores the workflow.
        click(activity, "应用修改")
        click(activity, "保存")
        screenshot(activity, "workflow-editor")
        click(activity, "关闭")
        // Closing the editor returns to the list.
        waitFor(activity, "workflow list") { "可编辑" in it && "核心参数配置" !in it }
        runDialog(activity, "可编辑")
        click(activity, "运行")
        val done = waitFor(activity, "finished run") { "运行成功" in it }
        // The run's output shows that the edited command ran.
        assertTrue("new" in done)
    }

    @Test
    fun aConditionsBranchesAreConnectedInItsRouterAndAnEdgeIsRemovedInItsPanel() {
        store(
            WorkflowDefinition(
                "route", "分支",
                nodes = listOf(
                    WorkflowNode("if", WorkflowNodeType.CONDITION_BRANCH, "判断"),
                    WorkflowNode("ok", WorkflowNodeType.TERMINAL_OUTPUT, "成功"),
                    WorkflowNode("ko", WorkflowNodeType.TERMINAL_OUTPUT, "失败"),
                ),
            ),
        )
        val activity = openWorkflows()
        waitFor(activity, "workflow list") { "分支" in it }
        click(activity, "编辑")
        // The condition node's card comes first: its router offers each outcome a target (the first other node until one is picked).
        val router = waitFor(activity, "router") { "可视化条件分支路由器" in it && "节点连线与拓扑 (0)" in it }
        // Both outcomes are offered, and the node has no edges in either direction.
        assertTrue(router.containsAll(listOf("✔ 条件成立", "✘ 条件不成立", "暂无传出连线", "暂无传入连线")))
        // The passed outcome goes to the first node offered; the failed one to the node picked from the menu.
        clickAfter(activity, "✔ 条件成立", "连接")
        waitFor(activity, "passed branch") { "已连接至: 成功" in it }
        // The failed outcome's menu shows 成功 at first, and 失败 is picked from it before connecting.
        clickAfter(activity, "✘ 条件不成立", "成功")
        clickAfter(activity, "✘ 条件不成立", "失败")
        clickAfter(activity, "✘ 条件不成立", "连接")
        val routed = waitFor(activity, "failed branch") { "已连接至: 失败" in it }
        // Each edge is listed with its target and its outcome.
        assertTrue(routed.containsAll(listOf("节点连线与拓扑 (2)", "→ 成功（条件成立）", "→ 失败（条件不成立）")))

        // Its panel removes the failed branch's edge.
        views(activity.findViewById<View>(android.R.id.content)!!).filterIsInstance<TextView>().filter { it.text.toString() == "删除" }.last().let {
            tap(it.parent as View)
        }
        val left = waitFor(activity, "edge removed") { "节点连线与拓扑 (1)" in it }
        assertTrue("已连接至: 失败" !in left)
        click(activity, "保存")
        // Only the passed branch's port is saved, so the failed branch's edge is gone.
        assertEquals(listOf("true"), savedEdges("route"))
    }

    // Clicks the first view showing [text] after the one showing [anchor].
    private fun clickAfter(activity: MainActivity, anchor: String, text: String) {
        // The anchor must be shown. Otherwise indexOfFirst gives -1 and drop(-1) throws
        // IllegalArgumentException.
        val shown = shown(activity)
        val from = shown.indexOfFirst { it is TextView && it.text.toString() == anchor }
        // The search starts at the anchor, so a matching text before it is passed over.
        tap(clickable(shown.drop(from).first { it is TextView && it.text.toString() == text }))
    }

    /**
     * Reads the stored definition back and returns its edges' source ports in saved order. The
     * result of perform is cast to the list.
     */
    private fun savedEdges(id: String): List<String> = app.database.perform(true, false) { connection ->
        val statement = (connection as SQLiteConnection).prepare("SELECT `jsonContent` FROM `workflows` WHERE `id` = ?")
        try {
            statement.bindText(1, id)
            statement.step()
            Json.decodeFromString(WorkflowDefinition.serializer(), statement.getText(0)).edges.map { it.sourcePort }
        } finally {
            statement.close()
        }
    } as List<String>

    // A touch on [view] at the screen point (x, y) px.
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        // Both event times are 0 and no meta state is set. The event is recycled once it is
        // dispatched, and idle() follows.
        val event = android.view.MotionEvent.obtain(0L, 0L, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
        idle()
    }

    // The canvas node showing [name]: the box its name sits in takes the node's touches.
    private fun node(activity: MainActivity, name: String): View =
        shown(activity).first { it is TextView && it.text.toString() == name }.parent as View

    @Test
    fun aNodeAddedOnTheCanvasIsDraggedConnectedAndSaved() {
        store(WorkflowDefinition("canvas", "画布", nodes = listOf(WorkflowNode("cmd", WorkflowNodeType.BASH_COMMAND, "执行命令", config = mapOf("command" to "echo hi")))))
        val activity = openWorkflows()
        waitFor(activity, "workflow list") { "画布" in it }
        click(activity, "编辑")
        waitFor(activity, "canvas") { "编辑「画布」" in it && "执行命令" in it }
        click(activity, "+ 延时")
        waitFor(activity, "added node") { "延时" in it && "⏱ 延时" in it }

        // Dragged 50 px right and 31 px down at density 2 from its first place (24, 124) dp: (49, 139.5) dp snaps to (40, 140).
        val delay = node(activity, "延时")
        touch(delay, android.view.MotionEvent.ACTION_DOWN, 100f, 100f)
        // The drag passes through a midpoint, and the up at the last point adds no distance.
        touch(delay, android.view.MotionEvent.ACTION_MOVE, 130f, 120f)
        touch(delay, android.view.MotionEvent.ACTION_MOVE, 150f, 131f)
        touch(delay, android.view.MotionEvent.ACTION_UP, 150f, 131f)

        // The command node's card starts a connection; a tap on the delay node ends it there.
        touch(node(activity, "执行命令"), android.view.MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(node(activity, "执行命令"), android.view.MotionEvent.ACTION_UP, 10f, 10f)
        // The card's 连线到… starts a connection from the command node.
        click(activity, "连线到…")
        waitFor(activity, "connecting") { "点选连线的目标节点" in it }
        touch(node(activity, "延时"), android.view.MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(node(activity, "延时"), android.view.MotionEvent.ACTION_UP, 10f, 10f)
        // The edge is listed as a plain one, and the canvas hint is back once connecting ends.
        waitFor(activity, "edge") { "→ 延时（普通连线）" in it && "拖动节点摆放，点选节点编辑" in it }
        screenshot(activity, "workflow-canvas")
        // The workflow's own fields: the default variables are KEY=value lines.
        click(activity, "工作流信息")
        waitFor(activity, "workflow fields") { "默认变量（每行 KEY=value）" in it }
        val fields = shown(activity).filterIsInstance<EditText>()
        // The name field is found by its text, and the default-variables field is two after it.
        val nameField = fields.indexOfFirst { it.text.toString() == "画布" }
        fields[nameField].setText("画布二")
        // Keys and values are trimmed and a line without = is dropped, so only A = 1 and B = 2 are
        // saved.
        fields[nameField + 2].setText("A=1\n B = 2 \nnot a variable")
        click(activity, "应用")
        waitFor(activity, "renamed") { "编辑「画布二」" in it }
        click(activity, "保存")

        // The row keeps its id, canvas, although the name changed.
        val saved = app.database.perform(true, false) { connection ->
            val statement = (connection as SQLiteConnection).prepare("SELECT `jsonContent` FROM `workflows` WHERE `id` = 'canvas'")
            try {
                statement.step()
                statement.getText(0)
            } finally {
                statement.close()
            }
        }
        val definition = Json.decodeFromString(WorkflowDefinition.serializer(), saved as String)
        val added = definition.nodes.single { it.type == WorkflowNodeType.DELAY }
        // The added node goes after the existing one.
        assertEquals(listOf("cmd", added.id), definition.nodes.map { it.id })
        // The snapped place is saved in dp, not in pixels.
        assertEquals(40f to 140f, added.x to added.y)
        assertEquals(listOf("cmd" to added.id), definition.edges.map { it.sourceNodeId to it.targetNodeId })
        assertEquals("画布二" to mapOf("A" to "1", "B" to "2"), definition.name to definition.defaultVariables)
        // The workflow as edited is offered to run.
        click(activity, "运行调试")
        waitFor(activity, "run dialog") { "运行「画布二」" in it }
    }

    // Two fingers on [view]: (x0, y0) and (x1, y1) px.
    private fun touch2(view: View, action: Int, x0: Float, y0: Float, x1: Float, y1: Float) {
        // Each finger gets its point, with pressure and size set to 1.
        val coords = listOf(x0 to y0, x1 to y1).map { (x, y) -> android.view.MotionEvent.PointerCoords().apply { this.x = x; this.y = y; pressure = 1f; size = 1f } }
        // The event has two pointers with ids 0 and 1, unscaled coordinates and no flags.
        val event = android.view.MotionEvent.obtain(0L, 0L, action, 2, intArrayOf(0, 1), coords.toTypedArray(), 0, 1f, 1f, 0, 0, 0, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
        idle()
    }

    @Test
    fun aPinchZoomsTheCanvasAboutTheFingersAndADragThereMovesTheNodeByTheFingerOverTheZoom() {
        // The node is placed at (20, 20) dp.
        store(WorkflowDefinition("zoom", "缩放", nodes = listOf(WorkflowNode("cmd", WorkflowNodeType.BASH_COMMAND, "执行命令", x = 20f, y = 20f))))
        val activity = openWorkflows()
        waitFor(activity, "workflow list") { "缩放" in it }
        click(activity, "编辑")
        waitFor(activity, "canvas") { "编辑「缩放」" in it }
        val placed = node(activity, "执行命令").parent as View
        val canvas = placed.parent as View
        // (20, 20) dp is (40, 40) px at density 2.
        assertEquals(40f to 40f, placed.translationX to placed.translationY)

        // Below the node, fingers 100 px apart move to 200 px apart about (150, 300): twice the size, (150, 300) stays.
        touch(canvas, android.view.MotionEvent.ACTION_DOWN, 100f, 300f)
        // The second finger goes down as pointer index 1.
        touch2(canvas, android.view.MotionEvent.ACTION_POINTER_DOWN or (1 shl android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 300f, 200f, 300f)
        // Each finger moves 50 px outward, so the gap grows from 100 to 200 px about x = 150.
        touch2(canvas, android.view.MotionEvent.ACTION_MOVE, 50f, 300f, 250f, 300f)
        touch2(canvas, android.view.MotionEvent.ACTION_POINTER_UP or (1 shl android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50f, 300f, 250f, 300f)
        touch(canvas, android.view.MotionEvent.ACTION_UP, 50f, 300f)
        // The node's corner at 40 px goes to 150 + 2 × (40 − 150) = −70 and 300 + 2 × (40 − 300) =
        // −220, at scale 2.
        assertEquals(listOf(-70f, -220f, 2f), listOf(placed.translationX, placed.translationY, placed.scaleX))

        // 60 px of finger at twice the size is 30 px of canvas: (70, 40) px snaps to (80, 40), saved as (40, 20) dp.
        val cmd = node(activity, "执行命令")
        touch(cmd, android.view.MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(cmd, android.view.MotionEvent.ACTION_MOVE, 40f, 10f)
        touch(cmd, android.view.MotionEvent.ACTION_MOVE, 70f, 10f)
        touch(cmd, android.view.MotionEvent.ACTION_UP, 70f, 10f)
        click(activity, "保存")
        val saved = app.database.perform(true, false) { connection ->
            val statement = (connection as SQLiteConnection).prepare("SELECT `jsonContent` FROM `workflows` WHERE `id` = 'zoom'")
            try {
                statement.step()
                statement.getText(0)
            } finally {
                statement.close()
            }
        }
        val node = Json.decodeFromString(WorkflowDefinition.serializer(), saved as String).nodes.single()
        // The saved place is in dp, not in px.
        assertEquals(40f to 20f, node.x to node.y)
    }

    @Test
    fun autoLayoutPutsEachNodeAColumnRightOfItsDeepestSourceInTheOrderOfItsSourcesAndUndoTakesItBack() {
        // Every node is a delay, so only the graph matters.
        val nodes = listOf("t" to "开始", "a" to "甲", "b" to "乙", "c" to "丙", "d" to "丁").map { (id, name) -> WorkflowNode(id, WorkflowNodeType.DELAY, name) }
        // c also follows t directly, d loops on itself.
        val edges = listOf("t" to "a", "t" to "b", "t" to "c", "b" to "c", "a" to "d", "d" to "d").mapIndexed { i, (from, to) -> WorkflowEdge("e$i", from, targetNodeId = to) }
        store(WorkflowDefinition("layout", "布局", nodes = nodes, edges = edges))
        val activity = openWorkflows()
        waitFor(activity, "workflow list") { "布局" in it }
        click(activity, "编辑")
        waitFor(activity, "canvas") { "编辑「布局」" in it }
        // Places in dp at density 2.
        fun place(name: String) = (node(activity, name).parent as View).let { it.translationX / 2 to it.translationY / 2 }
        // Before the layout, 丙 is at (24, 324) dp.
        assertEquals(24f to 324f, place("丙"))

        // Columns are 200 dp apart and rows 100 dp apart, starting from (24, 24). 开始 has no source
        // and takes column 0, and 甲 and 乙 follow it in column 1. 丙's deepest source is 乙, so 丙
        // takes column 2, as does 丁, which follows 甲. 丁's loop on itself does not move it further.
        click(activity, "自动布局")
        waitFor(activity, "layout") { place("丙") != 24f to 324f }
        // d (after a, row 0) goes above c (after t and b, rows 0 and 1).
        assertEquals(
            listOf(24f to 24f, 224f to 24f, 224f to 124f, 424f to 124f, 424f to 24f),
            listOf("开始", "甲", "乙", "丙", "丁").map { place(it) },
        )
        click(activity, "撤销")
        // Undo puts 丙 back at its first place.
        waitFor(activity, "undone") { place("丙") == 24f to 324f }
    }
}

