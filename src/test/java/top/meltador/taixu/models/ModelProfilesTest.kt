/*
 * Drives the model profiles screen of the running app and checks what ContactRepository stores in
 * the app's database. It covers creating and editing a profile, exporting all profiles and
 * importing one, the empty and invalid cases, out-of-range sampling, and which profile is active.
 * pick answers document pickers through Robolectric's shadow activity, and toast waits for the
 * latest toast text. profiles() builds a new repository over the same DAO on each call, so reads
 * see what the screen saved.
 */
package top.meltador.taixu.models

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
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
        // Two keys, one per line.
        type(activity, "API Key（可多个，每行一个）", "sk-one\nsk-two")
        type(activity, "模型", "deepseek-chat")
        type(activity, "温度（0–2，留空用默认）", "0.7")
        type(activity, "最大输出 Token（留空用默认）", "4096")
        click(activity, "保存")
        waitFor(activity, "the profile listed") { "deepseek-chat" in it && "DeepSeek · deepseek-chat" in it }
        screenshot(activity, "model-profiles")

        val stored = profiles().findDefault()!!
        // The name left empty takes the model's name, and the base URL is stored without its
        // trailing slash.
        assertEquals(listOf("deepseek-chat", "DeepSeek", "deepseek-chat", "https://api.deepseek.com/v1"),
            listOf(stored.name, stored.provider, stored.model, stored.baseUrl))
        // secretRef keeps the keys as typed, newline included, and apiKeyCount counts them.
        assertEquals("sk-one\nsk-two", stored.secretRef)
        assertEquals(2, stored.apiKeyCount)
        assertEquals(0.7f, stored.temperature)
        // Top P was left empty, so it is stored as null.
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
        // Editing keeps the id, createdAt, temperature and active flag, and changes only the name
        // and topP.
        assertEquals(listOf("对话", 0.9f, 0.7f, stored.createdAt, true), listOf(edited.name, edited.topP, edited.temperature, edited.createdAt, edited.isActive))
    }

    // Answers the picker the last tap started with [document].
    private fun pick(activity: MainActivity, action: String, document: Uri) {
        // The last tap must have started an activity for a result whose action matches the
        // expected picker.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(action, asked.intent.action)
        // Delivers RESULT_OK with the document URI as data, as the system picker would.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(document))
    }

    /**
     * The latest toast text is null before any toast, so conditions must accept a null.
     */
    private fun toast(activity: MainActivity, what: String, condition: (String?) -> Boolean) =
        waitFor(activity, what) { condition(ShadowToast.getTextOfLatestToast()) }

    @Test
    fun profilesExportedToAFileAndOneImportedIntoANewInstallsEditorAreStoredAlike() {
        val activity = openModelProfiles()
        // A List destructures through component1 to component4; each round of taps adds one
        // profile.
        for ((provider, baseUrl, key, model) in listOf(listOf("DeepSeek", "https://api.deepseek.com/v1", "sk-one", "deepseek-chat"),
            listOf("Moonshot", "https://api.moonshot.cn/v1", "sk-two", "kimi-k2"))) {
            click(activity, "添加")
            waitFor(activity, "editor") { "新增模型档案" in it }
            type(activity, "提供商", provider)
            type(activity, "Base URL", baseUrl)
            type(activity, "API Key（可多个，每行一个）", key)
            type(activity, "模型", model)
            click(activity, "保存")
            waitFor(activity, "the profile listed") { "$provider · $model" in it }
        }
        click(activity, "导出全部模型配置")
        // The dialog counts the two profiles and warns that API keys are included.
        waitFor(activity, "the export dialog") { "将 2 个模型档案（含 API Key）导出到文件。" in it }
        screenshot(activity, "model-profiles-export")
        click(activity, "导出")
        // the document the picker creates, its writes going to a file
        val file = File(app.cacheDir, "model-profiles.json")
        val created = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Amodel-profiles.json")
        // Writes the app makes to this content URI go to the cache file, so its text can be
        // checked afterwards.
        shadowOf(app.contentResolver).registerOutputStream(created, file.outputStream())
        pick(activity, Intent.ACTION_CREATE_DOCUMENT, created)
        toast(activity, "the export's message") { it == "已导出 2 个模型档案" }
        // The exported text holds both models and the second key.
        assertTrue(listOf("deepseek-chat", "kimi-k2", "sk-two").all { it in file.readText() })

        // As on a new install, the store holds no profile; the first of the file's is imported.
        val repository = profiles()
        // Deleting every stored profile by id leaves the list empty, so it shows its empty-state
        // text.
        runBlocking { repository.observeTools().first() }.forEach { repository.messageDao.delete(it.id) }
        waitFor(activity, "no profile listed") { texts -> texts.any { it.startsWith("还没有模型档案") } }
        click(activity, "导入模型配置")
        tapThrough(activity, "选择文件")
        // A file URI answers the open-document picker.
        pick(activity, Intent.ACTION_GET_CONTENT, Uri.fromFile(file))
        // The import fills the editor with the file's first profile without saving it; saving
        // takes a separate tap.
        waitFor(activity, "the editor filled") { "新增模型档案" in it && "deepseek-chat" in it && "https://api.deepseek.com/v1" in it }
        assertEquals("成功载入模型配置「deepseek-chat」", ShadowToast.getTextOfLatestToast())
        screenshot(activity, "model-editor-imported")
        click(activity, "保存")
        waitFor(activity, "the imported profile listed") { "DeepSeek · deepseek-chat" in it }
        val stored = repository.findDefault()!!
        // The imported profile keeps the provider, URL, key and model from the file.
        assertEquals(listOf("DeepSeek", "https://api.deepseek.com/v1", "sk-one", "deepseek-chat"),
            listOf(stored.provider, stored.baseUrl, stored.secretRef, stored.model))
    }

    @Test
    fun exportingWithNoProfileAndImportingAFileThatIsNoPackageShowTheirMessages() {
        val activity = openModelProfiles()
        click(activity, "导出全部模型配置")
        // With no profiles, export shows a toast and no dialog opens, so no export button is
        // shown.
        toast(activity, "the empty export's message") { it == "暂无模型档案可导出" }
        assertFalse("导出" in texts(activity))
        click(activity, "导入模型配置")
        tapThrough(activity, "选择文件")
        // A plain text file that is not a profiles package.
        pick(activity, Intent.ACTION_GET_CONTENT, Uri.fromFile(File(app.cacheDir, "notes.txt").apply { writeText("not a package\n") }))
        toast(activity, "the parse failure") { it != null && it.startsWith("解析失败: ") }
        // The dialog stays for another file.
        assertTrue("选择文件" in texts(activity))
    }

    @Test
    fun samplingOutOfRangeIsRefusedAndNothingIsStored() {
        val activity = openModelProfiles()
        click(activity, "添加")
        waitFor(activity, "editor") { "新增模型档案" in it }
        type(activity, "模型", "gpt-4o-mini")
        // 3 is above the allowed 0–2 range, so saving is refused with a message and nothing is
        // stored.
        type(activity, "温度（0–2，留空用默认）", "3")
        click(activity, "保存")
        waitFor(activity, "the refusal") { texts -> texts.any { it.startsWith("温度需在 0 到 2 之间") } }
        assertEquals(null, profiles().findDefault())
    }

    @Test
    fun aNewProfileIsActiveOnlyWhenNoneIsAndSetActiveMovesIt() {
        val repository = profiles()
        // A null id makes upsert create a profile; passing an existing id rewrites that profile.
        fun request(id: String?, model: String) = UpsertRequest(id, model, "OpenAI", model, "https://api.openai.com/v1", "", 0, null, null, null,
            null, null, null, null, "", false, true, false, false)
        val first = repository.upsert(request(null, "a"))
        val second = repository.upsert(request(null, "b"))
        // The first profile becomes active because none was; the second does not.
        assertTrue(first.isActive)
        assertFalse(second.isActive)
        // setActive moves the flag: the second becomes the default and the first loses it.
        repository.setActive(second.id)
        assertEquals(second.id, repository.findDefault()!!.id)
        assertFalse(repository.findById(first.id)!!.isActive)
        // Writing a profile again keeps whether it is active.
        assertTrue(repository.upsert(request(second.id, "b2")).isActive)
    }
}
