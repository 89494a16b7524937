package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import top.meltador.taixu.MainActivity
import top.meltador.taixu.core.model.DoctorReport
import top.meltador.taixu.core.model.RepairProgress
import top.meltador.taixu.ui.navigation.HomeDestination
import top.meltador.taixu.ui.navigation.LocalLlmDestination
import top.meltador.taixu.ui.navigation.McpSettingsDestination
import top.meltador.taixu.ui.navigation.TerminalDestination
import top.meltador.taixu.ui.navigation.ToolCenterDestination
import uihost.BackgroundElement
import uihost.Colors
import uihost.Material
import uihost.PaddingElement
import uihost.SizeElement
import uihost.Spacing
import uihost.Ui

// The Home dashboard's cards (HomeScreenContent lays them out).

private fun scheme(c: gr2): b41 = Ui.colors(c)

/** A card: a rounded tinted surface, padded, its content in a column. */
private fun card(c: gr2, modifier: so4 = po4.e, content: () -> Unit) {
    val surface = Colors.copy(0.07f, scheme(c).a)
    Ui.column(c, modifier.F(Ui.fillMaxWidth()).F(Ui.background(surface, 16f)).F(Ui.padding(16f)), Spacing(10f, Spacing.START), content = content)
}

/** An icon's placeholder: a solid rounded square in [color]. */
private fun icon(c: gr2, kind: RefreshKind, color: Long, sizeDp: Float = 20f) {
    c.e0(kind.ordinal)
    Ui.box(c, SizeElement(sizeDp, sizeDp).F(BackgroundElement(color, sizeDp / 4f))) {}
    c.r(false)
}

/** A bar [fraction] (0..1) full, in [color]. */
private fun bar(c: gr2, fraction: Float, color: Long) {
    Ui.box(c, Ui.fillMaxWidth().F(SizeElement(-1f, 6f)).F(BackgroundElement(Colors.copy(0.15f, color), 3f))) {
        Ui.box(c, rf2(fraction.coerceIn(0f, 1f), 0f).F(SizeElement(-1f, 6f)).F(BackgroundElement(color, 3f))) {}
    }
}

private fun title(c: gr2, text: String) = Ui.text(c, text, sizeSp = 17f, bold = true)

private fun caption(c: gr2, text: String, color: Long = scheme(c).s) = Ui.text(c, text, color = color, sizeSp = 13f)

/** Opens [destination] from Home on the app's navigation (the graph's link where it names one: Home's terminal). */
private fun open(c: gr2, destination: Any) {
    val navigator = (c.k(ak.b) as? MainActivity)?.navigator ?: return
    NavGraphBuilderUtils.navigate(navigator.backStack, navigator.selected, HomeDestination, destination)
}

/** A button; [enabled] false leaves it inert. */
private fun action(c: gr2, label: String, enabled: Boolean = true, filled: Boolean = false, onClick: () -> Unit) {
    c.e0(label.hashCode())
    Ui.button(c, onClick, enabled = enabled, filled = filled) { Ui.text(c, label, sizeSp = 14f) }
    c.r(false)
}

/**
 * The runtime card: the Linux runtime's status, the distro switch (one button per installed
 * distro), initialization (cancellable while it runs) and the ways into the runtime: a terminal
 * and the tool center, inert until their screens are offered.
 */
fun runtimeCard(
    status: RuntimeStatus, info: SystemInfo, distros: List<*>, distroName: String, webChatEnabled: Boolean, details: DeviceDetails,
    onSwitchDistro: ArgCallback, onInitialize: ActionCallback, onCancelInitialize: ActionCallback, onOpenTools: ActionCallback,
    onOpenTerminal: ActionCallback, composer: gr2, changed: Int,
) {
    val c = composer
    val s = scheme(c)
    card(c) {
        Ui.row(c, Ui.fillMaxWidth(), Spacing(10f, Spacing.START), Ui.centerVertically) {
            icon(c, RefreshKind.Linux, s.a, 28f)
            Ui.column(c, Ui.weight(1f)) {
                title(c, "运行环境")
                caption(c, "发行版 $distroName · ${info.abi.ifEmpty { "—" }}")
            }
            val (label, color) = when (status) {
                is RuntimeStatus.Ready -> "运行中" to s.a
                is RuntimeStatus.NotInstalled -> "未初始化" to s.s
                is RuntimeBusy -> "初始化中" to s.a
                else -> "检测中" to s.s
            }
            Ui.text(c, label, Ui.background(Colors.copy(0.12f, color), 10f).F(Ui.padding(10f, 4f)), color, 13f, true)
        }
        // Each optional row keeps its group when absent, so the caption after it keeps its place.
        c.e0(1)
        if (status is RuntimeBusy) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(10f, Spacing.START), Ui.centerVertically) {
                Ui.circularProgress(c, SizeElement(18f, 18f), s.a, 2f)
                Ui.text(c, status.message, Ui.weight(1f), sizeSp = 14f)
                action(c, "取消") { onCancelInitialize.invoke() }
            }
        }
        c.r(false)
        c.e0(2)
        if (distros.size > 1) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                for (name in distros) {
                    action(c, name.toString(), status !is RuntimeBusy, name == distroName) { onSwitchDistro.invoke(name) }
                }
            }
        }
        c.r(false)
        caption(c, "运行时长 ${info.uptime} · 网页对话${if (webChatEnabled) "已开启" else "未开启"} · 文件访问${if (details.allFilesAccess) "已授权" else "未授权"}")
        Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
            when (status) {
                is RuntimeStatus.NotInstalled -> action(c, "初始化", filled = true) { onInitialize.invoke() }
                is RuntimeStatus.Ready -> action(c, "打开终端", NavGraphBuilderUtils.isOffered(TerminalDestination()), true) { onOpenTerminal.invoke() }
                else -> {}
            }
            action(c, "工具中心", NavGraphBuilderUtils.isOffered(ToolCenterDestination)) { onOpenTools.invoke() }
        }
    }
}

/**
 * The web chat card: ComposeScreenLambda2 kind 7 on a card, with the switch and, while the gateway
 * serves, its address (the button copies it), the pairing code and the hint.
 */
fun webChatCard(state: WebChatState, onToggle: ArgCallback, composer: gr2, changed: Int) {
    val c = composer
    val content = ComposeScreenLambda2(state, c.k(ak.b) as Context, state.url(), onToggle, 7)
    Material.card(c, Ui.fillMaxWidth(), Colors.copy(0.07f, scheme(c).a), 0L, null, r75(16f, 16f, 16f, 16f)) {
        content.invoke(ColumnScope.INSTANCE, c, 0)
    }
}

/** A flag remembered at this point of the composition, false at first. */
private fun rememberFlag(c: gr2): MutableState<Any?> {
    var state = c.Q()
    if (state === w81.a) {
        state = vu2.y(false)
        c.n0(state)
    }
    @Suppress("UNCHECKED_CAST")
    return state as MutableState<Any?>
}

/**
 * The doctor card: a tap on it shows or hides its details ([DoctorCardContent], with the report's
 * items, the repair and its progress in [HomeScreenContent2]). [onCancelRepair] stops a repair,
 * [onOpenPermissionHelp] opens the help of an item that is not healthy, [onEnvironmentHelp] the
 * help for an unsupported Android.
 */
fun doctorCard(
    report: DoctorReport?, repairing: Boolean, checking: Boolean, progress: RepairProgress?, runtimeBusy: Boolean,
    onCheck: ActionCallback, onRepair: ActionCallback, onCancelRepair: ActionCallback, onOpenPermissionHelp: ActionCallback,
    onEnvironmentHelp: ActionCallback, composer: gr2, changed: Int,
) {
    val c = composer
    val expanded = rememberFlag(c)
    val showLog = rememberFlag(c)
    val showAll = rememberFlag(c)
    val content = DoctorCardContent(
        repairing, report, checking, !runtimeBusy, expanded, onCheck, progress, onRepair, showLog, onCancelRepair, showAll,
        c.k(ak.b) as Context, onEnvironmentHelp, onOpenPermissionHelp,
    )
    Material.card(c, Ui.fillMaxWidth(), Colors.copy(0.07f, scheme(c).a), 0L, { expanded.value = !(expanded.value as Boolean) }, r75(16f, 16f, 16f, 16f)) {
        content.invoke(ColumnScope.INSTANCE, c, 0)
    }
}

/** A resource card: its share of the row ([modifier]), a usage figure, its bar and two notes. */
fun resourceCard(
    modifier: Any?, title: String, value: String, subtitle: String, fraction: Float, usage: String, note: String, color: Long,
    icon: RefreshKind, composer: gr2, changed: Int,
) {
    val c = composer
    Ui.column(c, (modifier as so4).F(Ui.background(Colors.copy(0.07f, color), 16f)).F(Ui.padding(14f)), Spacing(6f, Spacing.START)) {
        Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
            icon(c, icon, color, 16f)
            Ui.text(c, title, sizeSp = 14f, bold = true)
        }
        Ui.text(c, value, sizeSp = 20f, bold = true)
        caption(c, subtitle)
        bar(c, fraction, color)
        caption(c, usage)
        caption(c, note)
    }
}

/** The quick actions: the destinations Home leads to, each inert until its screen is offered. */
fun quickActions(info: SystemInfo, onOpenTools: ActionCallback, composer: gr2, changed: Int) {
    val c = composer
    val navigate = { destination: Any -> open(c, destination) }
    Ui.text(c, "快捷操作", sizeSp = 16f, bold = true)
    Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
        action(c, "终端", NavGraphBuilderUtils.isOffered(TerminalDestination())) { navigate(TerminalDestination(null, null, 3)) }
        action(c, "MCP 服务", NavGraphBuilderUtils.isOffered(McpSettingsDestination)) { navigate(McpSettingsDestination) }
        action(c, "工具中心", NavGraphBuilderUtils.isOffered(ToolCenterDestination)) { onOpenTools.invoke() }
        action(c, "本地模型", NavGraphBuilderUtils.isOffered(LocalLlmDestination)) { navigate(LocalLlmDestination) }
    }
    caption(c, "后台任务 ${info.activeTasks} 个")
}

/** The device card: the device, its system, the app's version and the runtime's uptime. */
fun deviceInfoCard(info: SystemInfo, details: DeviceDetails, composer: gr2, changed: Int) {
    val c = composer
    card(c) {
        title(c, "设备信息")
        val rows = listOf(
            "设备" to "${details.manufacturer} ${details.model}",
            "系统" to info.systemVersion,
            "架构" to info.abi,
            "应用版本" to details.appVersion,
            "所有文件访问" to if (details.allFilesAccess) "已授予" else "未授予",
        )
        for ((label, value) in rows) {
            c.e0(label.hashCode())
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.BETWEEN), Ui.centerVertically) {
                caption(c, label)
                Ui.text(c, value, sizeSp = 14f)
            }
            c.r(false)
        }
    }
}
