/*
 * Drives MainActivity under Robolectric from a first start through setup, the model step, Home,
 * the chat and the update dialog, asserting on the visible texts the screen helpers read and
 * saving screenshots along the way. Each test seeds the "settings" preferences before the activity
 * is built, because the start reads them. auto_check_update is switched off where no update check
 * is wanted, while setup_complete and releases_url point the check at a local ReleaseServer in the
 * update tests. The model-step test runs a StandInProvider on port 8080 and checks that the typed
 * model name reaches the chat's request.
 */
package top.meltador.taixu

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInProvider
import top.meltador.taixu.screen.*
import unnamed.BrowserViewModel
import unnamed.ChatRepository2

/**
 * The program's start: MainActivity under Robolectric. Prints the visible texts of each screen and
 * saves screenshots under target/screens (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    /**
     * The same preferences file the app reads its settings from; every write below uses commit, so
     * it is stored before the activity is built.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)

    @Test
    fun startShowsLoadingThenSetupAndFinishingSetupOpensTheNavigation() {
        // The start makes no update check on this machine.
        prefs.edit().putBoolean("auto_check_update", false).commit()
        // The first composition, as onCreate leaves it: the settings are still being read.
        var loading = emptyList<String>()
        // onActivityPostCreated runs right after onCreate returns and before setup() starts and
        // resumes the activity, so the texts taken here are the loading state only.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : ActivityCallbacks() {
            override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
                loading = texts(activity)
                screenshot(activity, "1-loading")
            }
        })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // At that point only the progress placeholder is visible and no text of the setup screen
        // has appeared yet.
        assertEquals(listOf("(进度)"), loading)

        val setup = waitFor(activity, "setup screen") { "开始使用" in it }
        screenshot(activity, "2-setup")
        assertTrue(setup.contains("欢迎使用太墟"))

        click(activity, "开始使用")
        // The model step: the provider categories, the key and model fields; skipping it makes no profile.
        val step = waitFor(activity, "model step") { "跳过" in it }
        screenshot(activity, "3-model-step")
        assertTrue(step.containsAll(listOf("OpenAI", "本地", "API Key", "模型", "保存")))
        click(activity, "跳过")
        // The model step has closed once "跳过" is no longer among the visible texts.
        val home = waitFor(activity, "navigation") { "跳过" !in it }
        screenshot(activity, "4-navigation")
        // The navigation opens at Home: its title, its cards, and its tab.
        assertEquals("首页", home.first())
        assertTrue(home.containsAll(listOf("运行环境", "环境诊断", "首页")))
        assertTrue(prefs.getBoolean("setup_complete", false))
        assertFalse(home.contains("欢迎使用太墟"))
        // The cast reaches contactRepository through ChatRepository2; a null findDefault confirms
        // the skip left no default contact behind.
        assertEquals(null, ((activity.application as TaiXuApplication).component.chatRepository2.get() as ChatRepository2).contactRepository.findDefault())
    }

    @Test
    fun theModelStepsProfileIsTheOneTheChatsNextRequestUses() {
        // The provider stand-in at the local model category's address, the app's llama server's.
        val provider = StandInProvider().start(8080)
        // The try/finally stops the provider even when an assertion fails, so the fixed port is
        // free again for later tests.
        try {
            prefs.edit().putBoolean("auto_check_update", false).commit()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            tapThrough(activity, "开始使用", "本地")
            type(activity, "API Key", "sk-user")
            idle()
            // With only the key typed, save stays disabled; idle() first lets the typed text reach
            // the screen's state.
            assertFalse(button(activity, "保存").isEnabled)
            type(activity, "模型", "user-model")
            // Save enables only once the model name is filled in as well, so the test waits for it
            // instead of reading the button at once.
            waitFor(activity, "save on") { button(activity, "保存").isEnabled }
            click(activity, "保存")
            waitFor(activity, "Home") { "环境诊断" in it }
            tapThrough(activity, "智能体")
            waitFor(activity, "the chat") { "发送" in it }
            (shown(activity).first { it is EditText } as EditText).setText("你好")
            // Idling lets the typed message reach the chat's state before send is tapped.
            idle()
            click(activity, "发送")
            waitFor(activity, "the reply") { "回声：你好" in it }
            // The provider records every request it gets; the last is the chat's, and the model
            // field's string form carries JSON quotes, which are trimmed before comparing with the
            // typed name.
            assertEquals("user-model", provider.requests.last().second["model"].toString().trim('"'))
        } finally {
            provider.stop()
        }
    }

    @Test
    fun theFirstScreensViewModelsAreBuiltOverTheAppComponent() {
        val activity = startApp()
        waitFor(activity, "Home") { "环境诊断" in it }
        val component = (activity.application as TaiXuApplication).component
        // Home's runtime and download cache: the component's ModelStateHolder (ComponentProvider cases 20 and 21).
        val home = ViewModelProvider.create(activity, activity.defaultViewModelProviderFactory)[BrowserViewModel::class]
        assertSame(component.modelStateHolder.get(), home.config)
        // The settings: case 8's store, built with the component's API tokens.
        assertSame(component.apiTokenStore.get(), activity.settingsViewModel.repository.apiTokenStore)
    }

    @Test
    fun darkModeAndAClampedUiScaleComeFromTheSettings() {
        // ui_scale 2.0 is above the largest scale of 1.3, so the text size below shows whether the
        // value was clamped.
        prefs.edit().putBoolean("auto_check_update", false).putString("theme_mode", "dark").putFloat("ui_scale", 2.0f).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(activity, "setup screen") { "开始使用" in it }

        // 26sp at density 2 (xhdpi), font scale 1, times the largest scale 1.3.
        assertEquals(26f * 2f * 1.3f, textView(activity, "欢迎使用太墟").textSize, 0.01f)
        val title = textView(activity, "欢迎使用太墟").currentTextColor
        assertTrue("dark theme draws light text", android.graphics.Color.red(title) > 200)
    }

    // A release server on this machine: the release document, and the APK once [apk] is set.
    private class ReleaseServer : AutoCloseable {
        @Volatile var apk: ByteArray? = null
        /**
         * Port 0 lets the system choose a free port; url reads the chosen port back from
         * server.address.
         */
        private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val url get() = "http://127.0.0.1:${server.address.port}"

        init {
            // The release document's single asset points back at this server's /taixu.apk, so the
            // app's download is served here too.
            server.createContext("/latest") { exchange ->
                val body = """{"tag_name":"v9.9.9","body":"修复若干问题","assets":[{"name":"taixu.apk","browser_download_url":"$url/taixu.apk"}]}"""
                    .toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            server.createContext("/taixu.apk") { exchange ->
                val body = apk
                if (body == null) {
                    exchange.sendResponseHeaders(404, -1)
                } else {
                    exchange.sendResponseHeaders(200, body.size.toLong())
                    exchange.responseBody.use { it.write(body) }
                }
                exchange.close()
            }
            server.start()
        }

        /**
         * stop(0) shuts the server down without waiting for open exchanges.
         */
        override fun close() = server.stop(0)
    }

    private fun startWithUpdate(server: ReleaseServer): MainActivity {
        // setup_complete skips the setup screen so the start goes straight to Home, and
        // releases_url sends the update check to this server.
        prefs.edit().putBoolean("setup_complete", true).putString("releases_url", server.url + "/latest").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tag is "v9.9.9" but the dialog shows "9.9.9", without the leading v.
        val dialog = waitFor(activity, "update dialog") { "发现新版本 9.9.9" in it }
        // The dialog opens over Home and shows the release body together with its two buttons.
        assertTrue(dialog.containsAll(listOf("首页", "修复若干问题", "稍后", "立即更新")))
        return activity
    }

    @Test
    fun anUpdateFoundOnceSetupIsDoneIsOfferedAndCanBePutOff() {
        ReleaseServer().use { server ->
            val activity = startWithUpdate(server)
            click(activity, "稍后")
            // Once the dialog's buttons are gone, Home's title is the first visible text again.
            assertEquals("首页", waitFor(activity, "dialog closed") { "稍后" !in it }.first())
        }
    }

    @Test
    fun aFailedDownloadCanBeRetriedAndTheApkGoesToTheInstaller() {
        ReleaseServer().use { server ->
            val activity = startWithUpdate(server)
            click(activity, "立即更新")
            // The first download meets the 404, since apk is still null at this point.
            waitFor(activity, "download failure") { "下载失败，请检查网络后重试" in it && "重试" in it }

            // With bytes in place, the retry's download now gets a 200 with 100 000 bytes.
            server.apk = ByteArray(100_000) { it.toByte() }
            click(activity, "重试")
            waitFor(activity, "dialog closed") { "重试" !in it && "立即更新" !in it }
            // Exactly one installer session shows the downloaded APK was handed to the package
            // installer once.
            val sessions = activity.packageManager.packageInstaller.allSessions
            assertEquals(1, sessions.size)
        }
    }

    /**
     * Empty overrides, so the anonymous callback above only needs to override
     * onActivityPostCreated.
     */
    private open class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
