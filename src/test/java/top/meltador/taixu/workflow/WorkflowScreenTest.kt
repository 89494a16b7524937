package top.meltador.taixu.workflow

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import java.nio.file.Files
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
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.core.model.workflow.WorkflowEdge
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import top.meltador.taixu.ui.navigation.WorkflowDestination
import unnamed.SQLiteConnection

/** The workflow screen from the start: a stored workflow is picked, run, and its nodes' states shown. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WorkflowScreenTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    private val workDir = Files.createTempDirectory("workspace").toFile().path

    private fun views(v: View): List<View> =
        if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(activity: MainActivity): List<String> =
        views(activity.findViewById<View>(android.R.id.content)!!).mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotEmpty) }

    private fun waitFor(activity: MainActivity, what: String, condition: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val shown = texts(activity)
            if (condition(shown)) return shown
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $what; the screen shows $shown")
            Thread.sleep(10)
        }
    }

    // Clicks the last view showing [text] (a dialog's button comes after the content's).
    private fun click(activity: MainActivity, text: String) {
        button(activity, text).performClick()
    }

    private fun button(activity: MainActivity, text: String): View {
        var target: View = views(activity.findViewById<View>(android.R.id.content)!!).last { it is TextView && it !is EditText && it.text.toString() == text }
        while (!target.hasOnClickListeners()) target = target.parent as View
        return target
    }

    private fun screenshot(activity: MainActivity, name: String) {
        val decor = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        decor.draw(android.graphics.Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    // A workflow as the app stores it: a row of the workflows table with the definition's JSON.
    private fun store(definition: WorkflowDefinition) {
        app.database.perform(false, true) { connection ->
            val statement = (connection as SQLiteConnection).prepare(
                "INSERT INTO `workflows` (`id`,`name`,`description`,`category`,`isBuiltin`,`slashCommand`,`jsonContent`,`updatedAt`) VALUES (?,?,?,?,0,NULL,?,0)",
            )
            try {
                statement.bindText(1, definition.id)
                statement.bindText(2, definition.name)
                statement.bindText(3, definition.description)
                statement.bindText(4, definition.category)
                statement.bindText(5, Json.encodeToString(WorkflowDefinition.serializer(), definition))
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    private fun start(): MainActivity {
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("auto_check_update", false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(activity, "setup screen") { "开始使用" in it }
        click(activity, "开始使用")
        waitFor(activity, "navigation") { "开始使用" !in it }
        return activity
    }

    @Test
    fun aCommandThenAConditionRunFromTheScreenAndBothFinish() {
        store(
            WorkflowDefinition(
                "build-check", "构建并检查",
                nodes = listOf(
                    WorkflowNode("cmd", WorkflowNodeType.BASH_COMMAND, "执行命令", config = mapOf("command" to "echo built")),
                    WorkflowNode("check", WorkflowNodeType.CONDITION_BRANCH, "检查结果"),
                ),
                edges = listOf(WorkflowEdge("e1", "cmd", "output", "check")),
                defaultVariables = mapOf("TARGET_WORKSPACE" to workDir),
            ),
        )
        val activity = start()
        app.globalNavigationBus.navigate(WorkflowDestination(null, null, emptyMap()))
        val list = waitFor(activity, "workflow list") { "构建并检查" in it }
        assertTrue(list.containsAll(listOf("工作流", "通用 · 2 个节点", "运行")))

        click(activity, "运行")
        waitFor(activity, "run dialog") { "运行「构建并检查」" in it }
        click(activity, "运行")
        val done = waitFor(activity, "finished run") { "运行成功" in it && it.any { text -> text.startsWith("✔ 条件成立") } }
        screenshot(activity, "workflow-run")
        // Each node's card: its icon and name, its status, then its run details (duration and exit code, output).
        val cards = done.subList(done.indexOf("执行命令") - 1, done.size)
        assertEquals(listOf("✔", "执行命令", "已完成"), cards.subList(0, 3))
        assertTrue(cards[3], cards[3].startsWith("耗时 ") && cards[3].endsWith("退出码 0"))
        assertEquals(listOf("built", "✔", "检查结果", "已完成"), cards.subList(4, 8))
        assertTrue(cards[9], cards[9].startsWith("✔ 条件成立"))
        assertTrue(done.any { it.startsWith("运行耗时 0 分 ") })

        click(activity, "返回列表")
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
                defaultVariables = mapOf("TARGET_WORKSPACE" to workDir),
            ),
        )
        val activity = start()
        // The destination names the workflow: its run dialog opens at once, and its params are the run's variables.
        app.globalNavigationBus.navigate(WorkflowDestination("release", null, mapOf("CHANNEL" to "beta")))
        waitFor(activity, "run dialog") { "运行「发布」" in it }
        click(activity, "运行")
        val waiting = waitFor(activity, "approval") { "确认发布到 beta？" in it }
        screenshot(activity, "workflow-approval")
        assertTrue(waiting.containsAll(listOf("🛡", "待确认", "⌛", "运行中", "批准", "拒绝")))

        click(activity, "批准")
        val done = waitFor(activity, "finished run") { "运行成功" in it }
        assertTrue(done.containsAll(listOf("已批准", "published")))
        assertTrue("确认发布到 beta？" !in done)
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
        store(WorkflowDefinition("wait", "等待", nodes = listOf(WorkflowNode("wait", WorkflowNodeType.DELAY, "等十分钟", config = mapOf("seconds" to "600")))))
        val activity = start()
        app.globalNavigationBus.navigate(WorkflowDestination("ask", null, emptyMap()))
        waitFor(activity, "run dialog") { "运行「确认」" in it && "REASON" in it }
        // A required variable left blank keeps the run button off until it is filled in.
        assertFalse(button(activity, "运行").isEnabled)
        views(activity.findViewById<View>(android.R.id.content)!!).filterIsInstance<EditText>().single().setText("热修复")
        waitFor(activity, "run button on") { button(activity, "运行").isEnabled }
        click(activity, "运行")
        waitFor(activity, "approval") { "因为热修复继续？" in it }
        click(activity, "拒绝")
        val rejected = waitFor(activity, "failed run") { "运行失败" in it }
        assertTrue(rejected.containsAll(listOf("节点「人工确认」执行失败：人工确认被拒绝", "✘", "失败")))

        click(activity, "返回列表")
        waitFor(activity, "list") { "等待" in it }
        click(activity, "运行")
        waitFor(activity, "run dialog") { "运行「等待」" in it }
        click(activity, "运行")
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
        val activity = start()
        app.globalNavigationBus.navigate(WorkflowDestination(null, null, emptyMap()))
        waitFor(activity, "workflow list") { "可编辑" in it }
        click(activity, "编辑")
        val card = waitFor(activity, "node card") { "编辑「可编辑」" in it && "核心参数配置" in it }
        assertTrue(card.containsAll(listOf("命令", "在工作区执行 Shell 命令", "节点名称", "command", "echo old", "应用修改")))
        views(activity.findViewById<View>(android.R.id.content)!!).filterIsInstance<EditText>().single { it.text.toString() == "echo old" }.setText("echo new")
        click(activity, "应用修改")
        click(activity, "保存")
        screenshot(activity, "workflow-editor")
        click(activity, "关闭")
        waitFor(activity, "workflow list") { "可编辑" in it && "核心参数配置" !in it }
        click(activity, "运行")
        waitFor(activity, "run dialog") { "运行「可编辑」" in it }
        click(activity, "运行")
        val done = waitFor(activity, "finished run") { "运行成功" in it }
        assertTrue("new" in done)
    }
}
