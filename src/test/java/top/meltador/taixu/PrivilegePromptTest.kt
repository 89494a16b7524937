/*
 * Checks which prompt text PrivilegePromptResolver.loadPrompt gives the agent for the permission
 * state its PrivilegeRepository reports. The first case goes through the real startup check on the
 * app's fileStore with Shizuku chosen in settings, and the others hand the resolver small
 * repositories written inside the test: one whose fetchState throws, and one that reports a
 * granted mode. Expected texts are read from the app's string resources and prompts assets, so the
 * tests follow those files instead of repeating the prompts.
 */
package top.meltador.taixu

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MediaStore
import unnamed.PermissionPhase
import unnamed.PermissionUiState
import unnamed.PrivilegePromptResolver
import unnamed.PrivilegeMode
import unnamed.PrivilegeRepository
import unnamed.verifyStartupPermission

/** The agent's privilege prompt over the privilege modes' store, as the startup check leaves it. */
@RunWith(RobolectricTestRunner::class)
class PrivilegePromptTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication

    @Test
    fun aChosenModeThatIsNotGrantedFallsBackToThePRootPrompt() = runBlocking {
        // commit writes synchronously, so the chosen mode is stored before verifyStartupPermission
        // runs.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("privilege_mode", "SHIZUKU").commit()
        verifyStartupPermission(app.fileStore)

        val prompt = PrivilegePromptResolver(app, app.fileStore, MediaStore(app)).loadPrompt()

        assertEquals(app.getString(R.string.harness_prompt_privilege_proot), prompt)
    }

    @Test
    fun aStateThatCannotBeReadGivesTheUnavailablePrompt() = runBlocking {
        val broken = object : PrivilegeRepository {
            // error throws an IllegalStateException instead of returning null, so this covers a
            // read that fails outright.
            override suspend fun fetchState(): PermissionUiState? = error("权限服务无响应")
        }

        val prompt = PrivilegePromptResolver(app, broken, MediaStore(app)).loadPrompt()

        assertEquals(app.getString(R.string.harness_prompt_privilege_unavailable), prompt)
    }

    @Test
    fun aGrantedRootOrShizukuModeReadsItsPromptFromTheAssets() = runBlocking {
        fun granted(mode: PrivilegeMode) = object : PrivilegeRepository {
            // The chosen and the active mode are the same and the phase is ACTIVE, which is the
            // granted case; the last field is left empty.
            override suspend fun fetchState() = PermissionUiState(mode, mode, PermissionPhase.ACTIVE, "")
        }

        val root = PrivilegePromptResolver(app, granted(PrivilegeMode.ROOT), MediaStore(app)).loadPrompt()
        val shizuku = PrivilegePromptResolver(app, granted(PrivilegeMode.SHIZUKU), MediaStore(app)).loadPrompt()

        assertEquals(app.assets.open("prompts/privilege_root.md").reader().readText(), root)
        assertEquals(app.assets.open("prompts/privilege_shizuku.md").reader().readText(), shizuku)
        // The asset contents are checked as well, so an empty or swapped prompt file fails here
        // even where both equality checks above would pass.
        assertTrue(root.startsWith("当前为 Root 模式") && shizuku.startsWith("当前为 Shizuku 模式"))
    }
}
