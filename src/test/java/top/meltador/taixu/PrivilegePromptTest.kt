package top.meltador.taixu

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MediaStore
import unnamed.PermissionUiState
import unnamed.PrivilegePromptResolver
import unnamed.PrivilegeRepository
import unnamed.verifyStartupPermission

/** The agent's privilege prompt over the privilege modes' store, as the startup check leaves it. */
@RunWith(RobolectricTestRunner::class)
class PrivilegePromptTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication

    @Test
    fun aChosenModeThatIsNotGrantedFallsBackToThePRootPrompt() = runBlocking {
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("privilege_mode", "SHIZUKU").commit()
        verifyStartupPermission(app.fileStore)

        val prompt = PrivilegePromptResolver(app, app.fileStore, MediaStore(app)).loadPrompt()

        assertEquals(app.getString(R.string.harness_prompt_privilege_proot), prompt)
    }

    @Test
    fun aStateThatCannotBeReadGivesTheUnavailablePrompt() = runBlocking {
        val broken = object : PrivilegeRepository {
            override suspend fun fetchState(): PermissionUiState? = error("权限服务无响应")
        }

        val prompt = PrivilegePromptResolver(app, broken, MediaStore(app)).loadPrompt()

        assertEquals(app.getString(R.string.harness_prompt_privilege_unavailable), prompt)
    }
}
