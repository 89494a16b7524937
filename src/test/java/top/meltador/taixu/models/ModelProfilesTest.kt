package top.meltador.taixu.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.screen.*
import unnamed.ContactRepository
import unnamed.UpsertRequest

/** The model profiles screen, reached from the start, and the profiles' store (harness_models). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ModelProfilesTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication

    private fun profiles() = ContactRepository(app.database.accountDao())

    // The start, setup done, then the model profiles by taps (设置, 智能体与生态, 模型档案管理).
    private fun openModelProfiles(): MainActivity {
        val activity = startApp()
        tapThrough(activity, "设置", "智能体与生态", "模型档案管理")
        waitFor(activity, "model profiles") { "模型档案" in it }
        return activity
    }

    @Test
    fun aProfileCreatedAndEditedInTheEditorIsListedAndStored() {
        val activity = openModelProfiles()
        click(activity, "添加")
        waitFor(activity, "editor") { "新增模型档案" in it }
        type(activity, "提供商", "DeepSeek")
        type(activity, "Base URL", "https://api.deepseek.com/v1/")
        type(activity, "API Key（可多个，每行一个）", "sk-one\nsk-two")
        type(activity, "模型", "deepseek-chat")
        type(activity, "温度（0–2，留空用默认）", "0.7")
        type(activity, "最大输出 Token（留空用默认）", "4096")
        click(activity, "保存")
        waitFor(activity, "the profile listed") { "deepseek-chat" in it && "DeepSeek · deepseek-chat" in it }
        screenshot(activity, "model-profiles")

        val stored = profiles().findDefault()!!
        assertEquals(listOf("deepseek-chat", "DeepSeek", "deepseek-chat", "https://api.deepseek.com/v1"),
            listOf(stored.name, stored.provider, stored.model, stored.baseUrl))
        assertEquals("sk-one\nsk-two", stored.secretRef)
        assertEquals(2, stored.apiKeyCount)
        assertEquals(0.7f, stored.temperature)
        assertEquals(null, stored.topP)
        assertEquals(4096, stored.maxTokens)

        // The card opens the same profile in the editor; its edit replaces it.
        click(activity, "DeepSeek · deepseek-chat")
        waitFor(activity, "the profile in the editor") { "编辑模型档案" in it }
        type(activity, "名称（留空则用模型名）", "对话")
        type(activity, "Top P（0–1，留空用默认）", "0.9")
        screenshot(activity, "model-editor")
        click(activity, "保存")
        waitFor(activity, "the edited profile listed") { "对话" in it && "编辑模型档案" !in it }
        val edited = profiles().findById(stored.id)!!
        assertEquals(listOf("对话", 0.9f, 0.7f, stored.createdAt, true), listOf(edited.name, edited.topP, edited.temperature, edited.createdAt, edited.isActive))
    }

    @Test
    fun samplingOutOfRangeIsRefusedAndNothingIsStored() {
        val activity = openModelProfiles()
        click(activity, "添加")
        waitFor(activity, "editor") { "新增模型档案" in it }
        type(activity, "模型", "gpt-4o-mini")
        type(activity, "温度（0–2，留空用默认）", "3")
        click(activity, "保存")
        waitFor(activity, "the refusal") { texts -> texts.any { it.startsWith("温度需在 0 到 2 之间") } }
        assertEquals(null, profiles().findDefault())
    }

    @Test
    fun aNewProfileIsActiveOnlyWhenNoneIsAndSetActiveMovesIt() {
        val repository = profiles()
        fun request(id: String?, model: String) = UpsertRequest(id, model, "OpenAI", model, "https://api.openai.com/v1", "", 0, null, null, null,
            null, null, null, null, "", false, true, false, false)
        val first = repository.upsert(request(null, "a"))
        val second = repository.upsert(request(null, "b"))
        assertTrue(first.isActive)
        assertFalse(second.isActive)
        repository.setActive(second.id)
        assertEquals(second.id, repository.findDefault()!!.id)
        assertFalse(repository.findById(first.id)!!.isActive)
        // Writing a profile again keeps whether it is active.
        assertTrue(repository.upsert(request(second.id, "b2")).isActive)
    }
}
