package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import top.meltador.taixu.ui.navigation.AppNavigator
import uihost.Effects
import uihost.HostState
import uihost.ScrollElement
import uihost.Spacing
import uihost.Ui

/**
 * The workshop (WorkshopSettingsDestination; its page root is not in the first commit): the links to its pages that are
 * offered (the graph's cases 7 and 8: the build environment's and the signing keys') and to the Android build script, then the build of a project of the
 * workspace: ComposeBlockLambda's build type and keystore choice, TaskContinuation kind 17's build, and the build's
 * status, log and APK.
 */
object WorkshopScreen {
    fun compose(navigator: AppNavigator, composer: gr2) {
        val c = composer
        val owner = e94.a(c)
        val provider = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))
        val tools = provider[ToolViewModel::class]
        val signing = provider[ScreenViewModel::class]
        val store = tools.homeScreenStore
        val dao = provider[ConfigViewModel::class].presetRepository.dao
        Effects.launched(c, tools) { _: Any?, _: Any? ->
            tools.loadProjects()
            Unit
        }
        val projects = Effects.collect(c, tools.items, tools.items.value).value.filterIsInstance<ProjectEntity>()
        @Suppress("UNCHECKED_CAST")
        val keys = Effects.collect(c, signing.emailState, signing.emailState.value).value as List<KeyEntry>
        val build = Effects.collect(c, store.uiState, store.uiState.value).value
        // The project to build, the build type (whether release) and the keystore's id.
        val project = uihost.remember(c) { HostState<Any?>(null) }
        val release = uihost.remember(c) { HostState<Any?>(true) }
        val keystore = uihost.remember(c) { HostState<Any?>(null) }
        val scheme = Ui.colors(c)
        Ui.column(c, Ui.fillMaxSize().F(ScrollElement(1)).F(Ui.padding(16f, 8f)), Spacing(10f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.button(c, { navigator.back() }, filled = false) { Ui.text(c, "返回") }
                Ui.text(c, "工坊", Ui.weight(1f), scheme.q, 20f, true)
            }
            for ((case, title) in NavGraphBuilderUtils.children(top.meltador.taixu.ui.navigation.WorkshopSettingsDestination).zip(listOf("构建环境", "签名密钥"))) {
                c.e0(case)
                // Only the pages offered: the build environment's (case 7) is not, its page root and view model are not in the first commit.
                val link = NavGraphBuilderUtils.link(navigator, case)
                if (link != null) Ui.text(c, title, Ui.fillMaxWidth().F(Ui.clickable { link.invoke() }).F(Ui.padding(4f, 10f)), scheme.q, 16f)
                c.r(false)
            }
            Ui.text(c, "构建脚本", Ui.fillMaxWidth().F(Ui.clickable {
                NavigationActions(navigator.backStack, navigator.selected, 0).invoke(WorkspaceHost.ANDROID)
            }).F(Ui.padding(4f, 10f)), scheme.q, 16f)
            Ui.text(c, "构建 APK", color = scheme.q, sizeSp = 18f, bold = true)
            if (projects.isEmpty()) Ui.text(c, "工作区暂无项目", color = scheme.s, sizeSp = 13f)
            for (entry in projects) {
                c.e0(entry.id.hashCode())
                Ui.text(c, (if (project.value == entry.id) "✓ " else "") + entry.name,
                    Ui.fillMaxWidth().F(Ui.clickable { project.value = entry.id }).F(Ui.padding(4f, 8f)), scheme.q, 15f)
                c.r(false)
            }
            val addKeystore = NavGraphBuilderUtils.link(navigator, 8)!!
            ComposeBlockLambda(release.value == true, keys.map { KeystoreEntry(it.id, it.name, it.alias) }, release, addKeystore, keystore)
                .invoke(c, 0)
            val chosen = projects.firstOrNull { it.id == project.value }
            val key = keys.firstOrNull { it.id == keystore.value }
            val running = build?.status?.running == true
            // The build runs the project type's script (the script editor's) a step a line, signed with the chosen key.
            val script = chosen?.let { Screens.loadScript(dao, if (it.type == ProjectType.FLUTTER) "flutter" else "android") }
            c.e0(4)
            if (chosen != null && script == null) Ui.text(c, "请先在构建脚本中保存脚本", color = scheme.s, sizeSp = 13f)
            c.r(false)
            Ui.button(c, {
                val steps = LineHolder(script!!.name, script.content.lines())
                store.buildJob = tools.viewModelScope.launch { TaskContinuation(store, chosen, steps, key, 17).invoke(null) }
            }, enabled = script != null && key != null && !running) { Ui.text(c, "开始构建") }
            val status = build?.status
            c.e0(1)
            if (status != null) {
                Ui.text(c, status.title, color = scheme.q, sizeSp = 15f, bold = true)
                c.e0(2)
                if (status.message != null) Ui.text(c, status.message, color = scheme.s, sizeSp = 13f)
                c.r(false)
                c.e0(3)
                if (status.apkPath != null) Ui.text(c, "APK：" + status.apkPath, color = scheme.q, sizeSp = 13f)
                c.r(false)
                Ui.text(c, status.buildLog, color = scheme.s, sizeSp = 12f)
            }
            c.r(false)
        }
    }
}
