/*
 * Tests the subagent roles page through the UI, then reads AgentSubagentRepository to check what
 * was stored. The first test seeds one model account through ContactRepository so the editor's
 * default model menu has an entry to pick. The second test seeds two roles directly, then edits
 * one under a new ID, first trying an ID already taken. Both tests reach the page by taps from the
 * start.
 */
package top.meltador.taixu.settings

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.core.model.AgentSubagent
import top.meltador.taixu.screen.*
import unnamed.AgentSubagentRepository
import unnamed.ContactRepository
import unnamed.UpsertRequest

/** The subagent roles page, opened from the agent and ecosystem page reached from the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SubagentSettingsTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication

    @Test
    fun aRoleCreatedWithADefaultModelIsListedAndStored() {
        // Stores a model account with ID m1 so the editor can offer it as a default model.
        ContactRepository(app.database.accountDao()).upsert(
            UpsertRequest("m1", "deepseek-chat", "DeepSeek", "deepseek-chat", "https://api.deepseek.com/v1", "", 0, null, null, null,
                null, null, null, null, "", false, true, false, false),
        )
        val activity = startApp()
        tapThrough(activity, "设置", "智能体与生态")
        waitFor(activity, "the agent and ecosystem page") { "子智能体角色" in it }
        click(activity, "子智能体角色")
        waitFor(activity, "the roles page") { "新建角色" in it }

        click(activity, "新建角色")
        waitFor(activity, "the editor") { "默认模型" in it }
        type(activity, "ID", "reviewer")
        type(activity, "名称", "代码审查")
        type(activity, "描述", "审查改动")
        type(activity, "系统提示词", "你是代码审查者")
        // The menu starts on following the current model; picking the account's name sets that
        // account as the default.
        click(activity, "跟随当前模型  ▾")
        click(activity, "deepseek-chat")
        waitFor(activity, "the picked model") { "deepseek-chat  ▾" in it }
        screenshot(activity, "subagent-editor")
        click(activity, "创建")

        // The editor's default model label being gone shows the editor closed back to the list.
        waitFor(activity, "the new role in the list") { "代码审查" in it && "默认模型" !in it }
        screenshot(activity, "subagents")
        val repository = app.component.agentSubagentRepository.get() as AgentSubagentRepository
        val stored = runBlocking { repository.findSubagent("reviewer") }!!
        // The role is stored under the typed ID, with the picked account's ID m1 as its default
        // model.
        assertEquals(listOf("代码审查", "审查改动", "你是代码审查者", "m1"),
            listOf(stored.name, stored.description, stored.systemPrompt, stored.defaultModelId))
    }

    @Test
    fun aRoleEditedUnderAnotherIdReplacesItsRowAndATakenIdCannotBeSaved() {
        val repository = app.component.agentSubagentRepository.get() as AgentSubagentRepository
        runBlocking {
            repository.saveSubagent("a", AgentSubagent("a", "甲", "第一个"))
            repository.saveSubagent("b", AgentSubagent("b", "乙", "第二个"))
        }
        val activity = startApp()
        tapThrough(activity, "设置", "智能体与生态")
        waitFor(activity, "the agent and ecosystem page") { "子智能体角色" in it }
        click(activity, "子智能体角色")
        waitFor(activity, "the roles") { "甲" in it && "乙" in it }

        click(activity, "甲")
        waitFor(activity, "the editor") { "保存" in it }
        // Typing an ID another role already uses shows an error and disables saving.
        type(activity, "ID", "b")
        waitFor(activity, "the taken ID") { "该 ID 已被其他角色使用" in it }
        assertFalse(button(activity, "保存").isEnabled)

        type(activity, "ID", "c")
        click(activity, "保存")
        waitFor(activity, "the list") { "c" in it && "默认模型" !in it }
        val stored = runBlocking { repository.fetchSubagents() }!!
        // Saving under c replaces a: the stored roles are b and c, sorted by ID, and a is gone.
        assertEquals(listOf("b" to "乙", "c" to "甲"), stored.map { it.id to it.name }.sortedBy { it.first })
        assertNull(runBlocking { repository.findSubagent("a") })
    }
}
