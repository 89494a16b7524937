/*
 * Builds the app management page from the package manager's installed apps and a view model that
 * syncs them into android_apps. compose reads and sorts the apps and splits them into user and
 * system lists. It hands both lists, the sync state and two remembered holders to ScreenContent,
 * and AppListColumn draws the header and rows inside it. showSystem decides whether system rows
 * follow the user rows. A tapped row fills selected, which makes compose show the actions dialog
 * until close clears it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import top.meltador.taixu.ui.navigation.AppNavigator
import uihost.Controls
import uihost.Effects
import uihost.HostState
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * The app management page (AppManagementDestination): a scaffold with the back row over ScreenContent's kind 0, the
 * installed apps (the user's, then the system's when shown) from the package manager; the sync button stores them in
 * android_apps (AdbTaskCoroutine kind 2). A tapped app gets its actions: open it, its system details, uninstall it.
 */
object AppManagementScreen {
    /**
     * init runs only when Q gives back w81.a, and its result then goes to n0 and is returned. The
     * cast to T is unchecked, so a slot holding another type fails where the value is used, not
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> remember(c: gr2, init: () -> T): T {
        var value = c.Q()
        if (value === w81.a) {
            value = init()
            c.n0(value)
        }
        return value as T
    }

    fun compose(navigator: AppNavigator, composer: gr2) {
        val c = composer
        val owner = e94.a(c)
        // Going through the owner's ViewModelStore gives every recomposition the same
        // AppListViewModel, so the sync state survives recomposition.
        val viewModel = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[AppListViewModel::class]
        val context = c.k(ak.b) as Context
        val syncing = Effects.collect(c, viewModel.syncing, viewModel.syncing.value)
        val message = Effects.collect(c, viewModel.syncMessage, viewModel.syncMessage.value)
        val failed = Effects.collect(c, viewModel.syncFailed, viewModel.syncFailed.value)
        val showSystem = remember(c) { HostState<Any?>(false) }
        val selected = remember(c) { HostState<Any?>(null) }
        val packages = context.packageManager
        // The installed list is read and sorted again on every recomposition. Sorting by the
        // lowercased label puts "alpha" before "Beta".
        val installed = packages.getInstalledApplications(0).sortedBy { ViewParentsUtils.appLabel(it, context).lowercase() }
        // partition returns the matches first, so apps with the FLAG_SYSTEM bit set go to system
        // and the rest go to user.
        val (system, user) = installed.partition { it.flags and ApplicationInfo.FLAG_SYSTEM != 0 }
        val topBar = m31.M(-1_503_214_101, mp2 { p1, _ ->
            val bar = p1 as gr2
            Ui.row(bar, Ui.fillMaxWidth().F(Ui.padding(8f, 8f)), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.button(bar, { navigator.back() }, filled = false) { Ui.text(bar, "返回") }
                Ui.text(bar, "应用管理", Ui.weight(1f), sizeSp = 20f, bold = true)
            }
            Unit
        }, c)
        val content = np2 { _, p2, _ ->
            ScreenContent(viewModel, syncing, message, failed, showSystem, ArrayList(user), ArrayList(system), selected).invoke(null, p2, 0)
            Unit
        }
        ft2.E(null, topBar, null, null, null, 0, Ui.colors(c).n, 0L, null, m31.M(-1_503_214_102, content, c), c, 805306416, 445)
        // A non-null selection opens the actions dialog. Its close callback clears the selection,
        // so the next composition drops the dialog.
        val app = selected.value as ApplicationInfo?
        c.e0(1)
        if (app != null) {
            actions(c, context, app) { selected.value = null }
        }
        c.r(false)
    }

    /** The actions of [app]: open it (when it has a launcher activity), its system details page, uninstall it. */
    private fun actions(c: gr2, context: Context, app: ApplicationInfo, close: () -> Unit) {
        val packageName = app.packageName
        // start closes the dialog before launching. It shows a toast when there is no intent or
        // when startActivity throws, for example when no activity handles the intent.
        // FLAG_ACTIVITY_NEW_TASK is added because this Context need not be an Activity.
        fun start(intent: Intent?) {
            close()
            if (intent == null || runCatching { context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }.isFailure) {
                Toast.makeText(context, "无法直接跳转，请在系统设置的应用管理中手动配置", Toast.LENGTH_LONG).show()
            }
        }
        Controls.dialog(c, ViewParentsUtils.appLabel(app, context), close) {
            Ui.column(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START)) {
                Controls.text(c, packageName, null, Ui.colors(c).s, TextLook(12f))
                // getLaunchIntentForPackage gives null for an app with no launcher activity, which
                // hides the open button.
                val launch = context.packageManager.getLaunchIntentForPackage(packageName)
                c.e0(1)
                if (launch != null) {
                    Ui.button(c, { start(launch) }, Ui.fillMaxWidth(), filled = false) { Ui.text(c, "打开应用") }
                }
                c.r(false)
                Ui.button(c, { start(SettingsIntents.appDetailsIntent(packageName)) }, Ui.fillMaxWidth(), filled = false) { Ui.text(c, "应用详情") }
                c.e0(2)
                // System apps get no uninstall button. For the others, ACTION_DELETE with a
                // package URI hands the uninstall to the system's confirmation.
                if (app.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                    Ui.button(c, { start(Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName"))) }, Ui.fillMaxWidth(), filled = false) {
                        Ui.text(c, "卸载", color = Ui.colors(c).w)
                    }
                }
                c.r(false)
            }
        }
    }
}

/**
 * ColumnContent's kind 0, the app list: the sync row ([syncing] while AdbTaskCoroutine kind 2 runs, its [message], in
 * the error colour when [failed]), the switch that shows the system apps ([showSystem]), then the rows of [apps] and,
 * when shown, of [system] (ChatContentLambda's app rows); a row's tap puts its app in [selected].
 */
class AppListColumn(
    private val apps: ArrayList<*>,
    private val system: ArrayList<*>,
    private val viewModel: AppListViewModel,
    private val syncing: FlagState<*>,
    private val message: MutableState<*>,
    private val failed: FlagState<*>,
    private val showSystem: FlagState<*>,
    private val selected: MutableState<*>,
) : SuspendFunction1 {
    override fun invoke(scope: Any?): Any? {
        val list = scope as wz3
        val header = np2 { _, composer, _ ->
            val c = composer as gr2
            Ui.column(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START)) {
                Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                    Controls.text(c, "已安装 ${apps.size} 个用户应用、${system.size} 个系统应用", Ui.weight(1f), Ui.colors(c).q, TextLook(14f))
                    // The sync runs in viewModelScope, so leaving the page does not cancel it. The
                    // button stays disabled while syncing is true.
                    Ui.button(c, { viewModel.viewModelScope.launch { AdbTaskCoroutine(2, viewModel).invoke(this) } }, enabled = syncing.value != true) {
                        Ui.text(c, if (syncing.value == true) "同步中…" else "同步应用列表")
                    }
                }
                val text = message.value as String?
                c.e0(1)
                // The message line appears only while message holds text, and it uses the error
                // colour when failed is true.
                if (text != null) Controls.text(c, text, null, if (failed.value == true) Ui.colors(c).w else Ui.colors(c).s, TextLook(12f))
                c.r(false)
                Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                    Controls.text(c, "显示系统应用", Ui.weight(1f), Ui.colors(c).q, TextLook(14f))
                    @Suppress("UNCHECKED_CAST")
                    Controls.switch(c, showSystem.value == true, { (showSystem as MutableState<Any?>).value = it }, null)
                }
            }
            Unit
        }
        wz3.R(list, null, i61(header, true, 1_120_006_001), 3)
        // With system apps shown, user apps come first. For example, 5 user and 3 system apps make
        // 8 rows, with the system ones at indexes 5 to 7.
        val shown = if (showSystem.value == true) ArrayList(apps + system) else apps
        @Suppress("UNCHECKED_CAST")
        val onSelect = SuspendFunction1 { app -> (selected as MutableState<Any?>).value = app; Unit }
        // the rows read the context from their data slot: the composition's
        val rows = Function4Like { s, index, composer, changed ->
            ChatContentLambda(shown, (composer as gr2).k(ak.b), onSelect, 7).invoke(s, index, composer, changed)
        }
        // There is one row per entry of shown. ChatContentLambda kind 7 draws the row at each
        // index and passes taps to onSelect.
        list.S(shown.size, null, null, i61(rows, true, 802480018))
        return Unit
    }
}
