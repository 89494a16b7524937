package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelProvider
import top.meltador.taixu.core.model.StorageMountBinding
import top.meltador.taixu.ui.navigation.AppNavigator
import uihost.Controls
import uihost.Effects
import uihost.HostState
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * The storage mounts page (StorageMountSettingsDestination): a scaffold with the back row over the first commit's
 * mount list (AgentDebugLogScreen's kind 3: McpPanelBuilder's kind 3 with the mounts as ChatContentLambda's kind 3 rows).
 */
object StorageMountScreen {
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
        val viewModel = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[StorageMountViewModel::class]
        val name = Effects.collect(c, viewModel.name, viewModel.name.value)
        val hostPath = Effects.collect(c, viewModel.hostPath, viewModel.hostPath.value)
        val guestPath = Effects.collect(c, viewModel.guestPath, viewModel.guestPath.value)
        val mounts = Effects.collect(c, viewModel.mounts, viewModel.mounts.value)
        // the note's unfolding, and the row state a deleted mount's action closes
        val noteOpen = remember(c) { HostState<Any?>(false) }
        val rowState = remember(c) { HostState<Any?>(false) }
        val topBar = m31.M(-1_503_214_001, mp2 { p1, _ ->
            val bar = p1 as gr2
            Ui.row(bar, Ui.fillMaxWidth().F(Ui.padding(8f, 8f)), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.button(bar, { navigator.back() }, filled = false) { Ui.text(bar, "返回") }
                Ui.text(bar, "存储挂载", Ui.weight(1f), sizeSp = 20f, bold = true)
            }
            Unit
        }, c)
        val content = AgentDebugLogScreen(name as cs4<*>, viewModel, hostPath as cs4<*>, guestPath as cs4<*>, noteOpen, mounts as cs4<*>, rowState, 3)
        ft2.E(null, topBar, null, null, null, 0, Ui.colors(c).n, 0L, null, m31.M(-1_503_214_002, content, c), c, 805306416, 445)
    }
}

/** The storage mounts list's first item: what a mount does. */
private class MountsIntro : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Controls.text(c, "把设备上的文件夹挂载进 Linux 环境，发行版下次启动时生效。", null, Ui.colors(c).s, TextLook(13f))
        return Unit
    }
}

/** The storage mounts list's item when there is no mount. */
private class MountsEmpty : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Controls.text(c, "暂无挂载点", null, Ui.colors(c).s, TextLook(14f))
        return Unit
    }
}

/**
 * Kind 3: the form that adds a mount, over the view model's drafts [name], [hostPath] and [guestPath]: the device
 * folder, the path in the distro (checked by FieldValidatorLambda: it must start with / and be free) and its name.
 */
class FormSectionLambda(
    private val holder: CoroutineScopeHolder,
    private val name: ta7<*>,
    private val hostPath: ta7<*>,
    private val guestPath: ta7<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val viewModel = holder as StorageMountViewModel
        val guest = guestPath.value as String
        val host = hostPath.value as String
        val inUse = viewModel.guestInUse(guest)
        Ui.column(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START)) {
            Controls.text(c, "添加挂载", null, Ui.colors(c).q, TextLook(16f, 600))
            Controls.textField(c, name.value as String, { viewModel.name.value = it }, Ui.fillMaxWidth(), "名称", true)
            Controls.textField(c, host, { viewModel.hostPath.value = it }, Ui.fillMaxWidth(), "设备文件夹", true)
            CleanupPanelContent(0).invoke(c, 0)
            CleanupPanelContent(1).invoke(c, 0)
            Controls.textField(c, guest, { viewModel.guestPath.value = it }, Ui.fillMaxWidth(), "容器路径", true)
            CleanupPanelContent(2).invoke(c, 0)
            FieldValidatorLambda(13, HostState<Any?>(guest) as MutableState<*>, inUse).invoke(c, 0)
            Ui.button(c, { viewModel.add() }, enabled = host.isNotBlank() && guest.trim().startsWith("/") && !inUse) { Ui.text(c, "添加挂载") }
        }
        return Unit
    }
}

/** Kind 14: the note on how binds work, folded until its row is tapped ([state] holds whether it is open). */
class StateBoundLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: cs4<*>) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        @Suppress("UNCHECKED_CAST")
        val open = state as cs4<Any?>
        Ui.column(c, Ui.fillMaxWidth().F(Ui.clickable { open.value = !(open.value as Boolean) }), Spacing(4f, Spacing.START)) {
            Controls.text(c, "挂载列表", null, Ui.colors(c).q, TextLook(16f, 600))
            c.e0(1)
            if (open.value as Boolean) {
                Controls.text(c, "每个启用的挂载在发行版启动时以 PRoot 绑定（-b 设备路径:容器路径）接入；停用后下次启动不再接入。", null, Ui.colors(c).s, TextLook(12f))
            }
            c.r(false)
        }
        return Unit
    }
}

/** The storage mounts list's first and empty items. */
object ChatComposables {
    @JvmField val leadingItem: np2 = MountsIntro()
    @JvmField val emptyItem: np2 = MountsEmpty()
}

/**
 * A storage mount card's content: its name, the device folder and where it shows in the distro, its switch, and its
 * delete button (ComposeScreenLambda's kind 13, which deletes it and closes [state]).
 */
class MountBindingContent(
    private val binding: StorageMountBinding,
    private val holder: CoroutineScopeHolder,
    private val state: MutableState<*>,
) : np2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val c = p2 as gr2
        Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
            Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                Controls.text(c, binding.name, null, Ui.colors(c).q, TextLook(15f, 600))
                Controls.text(c, binding.hostPath + " → " + binding.guestPath, null, Ui.colors(c).s, TextLook(12f))
            }
            Controls.switch(c, binding.enabled, { (holder as StorageMountViewModel).setEnabled(binding.id, it) }, null)
            c.e0(1)
            if (!binding.isSystemDefault) {
                (ComposeScreenLambda(holder, binding, state, 13) as mp2).invoke(c, 0)
            }
            c.r(false)
        }
        return Unit
    }
}
