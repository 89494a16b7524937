package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uihost.Controls
import uihost.Effects
import uihost.HostState
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * The system privilege section of system and development (ComposeScreenLambda2's kind 14: its title and the
 * card with the privilege mode row) and the picker the row opens: the chosen mode is kept and checked, and
 * where it is not granted PRoot stands in for it, which the row shows.
 */
object PrivilegeModeScreen {
    private val descriptions = mapOf(
        PrivilegeMode.PROOT to "用户态沙箱，无需额外授权",
        PrivilegeMode.SHIZUKU to "通过 Shizuku 服务获得 ADB 级权限",
        PrivilegeMode.ROOT to "通过 su 获得 Root 权限",
    )

    fun compose(composer: gr2) {
        val c = composer as UiComposer
        val owner = e94.a(c)
        val viewModel = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[PrivilegeModeViewModel::class]
        val store = viewModel.fileStore
        val preferred = Effects.collect(c, store.config.dao.privilegeMode, PrivilegeMode.PROOT)
        val active = Effects.collect(c, store.activeMode, store.activeMode.value)
        val status = Effects.collect(c, store.permissionState, store.permissionState.value)
        var dialog = c.Q()
        if (dialog === w81.a) {
            dialog = HostState<Any?>(false)
            c.n0(dialog)
        }
        val dialogState = dialog as HostState<Any?>

        ComposeScreenLambda2(dialogState, preferred, active, status, 14).invoke(BoxScope2(), c, 0)
        if (dialogState.value == true) {
            c.e0(1)
            Controls.dialog(c, "系统运行特权模式", { dialogState.value = false }) {
                for (mode in PrivilegeMode.entries) {
                    c.e0(mode.ordinal)
                    val chosen = preferred.value == mode
                    Ui.column(c, Ui.fillMaxWidth().F(Ui.background(if (chosen) uihost.Colors.copy(0.12f, Ui.colors(c).a) else 0L, 8f))
                        .F(Ui.clickable(true) {
                            dialogState.value = false
                            viewModel.select(mode)
                        }).F(Ui.padding(12f, 10f)), Spacing(2f, Spacing.START)) {
                        Controls.text(c, mode.label, null, uihost.Colors.UNSPECIFIED, TextLook(16f, if (chosen) 600 else 400))
                        Controls.text(c, descriptions.getValue(mode), null, Ui.colors(c).s, TextLook(13f))
                    }
                    c.r(false)
                }
            }
            c.r(false)
        }
    }
}

/** The privilege picker's view model over the privilege modes' store (FileStore). */
class PrivilegeModeViewModel(val fileStore: FileStore) : ViewModel() {
    fun select(mode: PrivilegeMode) {
        viewModelScope.launch { fileStore.selectMode(mode) }
    }
}
