package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.widget.Toast
import top.meltador.taixu.core.model.AppUpdateInfo
import top.meltador.taixu.core.model.EnvironmentVariable
import top.meltador.taixu.ui.settings.SponsorEntry
import uihost.Controls
import uihost.Spacing
import uihost.Ui

// The settings hub group's own lambdas and parts that call SettingsPageKt: they build with the group.

/**
 * A settings page's part around one callback, by kind: 0 recomposes VersionInfo; 5, 6, 8 and 9 the
 * top bars (back) of the system and development, Linux environment, about and service pages; 7 the
 * variable editor's "取消"; 10-14 the "关闭" of the QR, session, phantom check, battery and version dialogs.
 */
class CallbackFunction private constructor(private val onClick: xo2, private val kind: Int, private val changed: Int) : mp2 {
    constructor(onClick: xo2, kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : this(onClick, kind, 0)

    constructor(changed: Int, onClick: xo2) : this(onClick, 0, changed)

    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            0 -> SettingsPageKt.VersionInfo(onClick, c, ft2.y0(changed or 1))
            5 -> SettingsParts.topBar(c, "系统与开发", onClick)
            6 -> SettingsParts.topBar(c, "Linux 环境", onClick)
            8 -> SettingsParts.topBar(c, "关于与社区", onClick)
            9 -> SettingsParts.topBar(c, "服务控制", onClick)
            7 -> SettingsParts.textButton(c, "取消") { onClick.invoke() }
            10, 11, 12, 13, 14 -> SettingsParts.textButton(c, "关闭") { onClick.invoke() }
            else -> error("CallbackFunction kind $kind")
        }
        return Unit
    }
}

/** Recomposes SettingsPageKt.ClickableSettingRow with the arguments it last ran with. */
class ClickableRowLambda(
    private val icon: IconKind,
    private val title: String,
    private val desc: String,
    private val badge: String?,
    private val onClick: xo2?,
    private val trailing: np2?,
    private val changed: Int,
    private val default: Int,
) : mp2 {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        SettingsPageKt.ClickableSettingRow(icon, title, desc, badge, onClick, trailing, composer as gr2, ft2.y0(changed or 1), default)
        return Unit
    }
}

/**
 * Four values of a settings dialog, by kind: 7 the session dialog's text and switch; 8 and 9
 * recompose AutoUpdateToggle and StatusCard; 10 the update card's confirm: the download page in the
 * browser, and the download in the app ("安装" once downloaded).
 */
class ComposeLambda11(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changed: Int,
    private val kind: Int,
) : mp2 {
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) : this(first, second, third, fourth, 0, kind)

    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            7 -> {
                val info = first as SessionInfo
                @Suppress("UNUSED_VARIABLE") val context = second as Context
                val pending = third as Boolean
                val onChange = fourth as ip2
                Ui.column(c, Ui.fillMaxWidth(), Spacing(10f, Spacing.START)) {
                    SettingsParts.body(c, "保活会话让终端与后台任务在切到后台后继续运行。")
                    SettingsParts.body(c, "当前状态：" + info.status)
                    Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                        Ui.text(c, if (pending) "正在切换…" else "启用保活会话", Ui.weight(1f), sizeSp = 14f)
                        SettingsParts.switch(c, info.enabled == true, !pending) { onChange.invoke(it) }
                    }
                }
            }
            8 -> SettingsPageKt.AutoUpdateToggle(first as SessionInfo, second as Boolean, third as ip2, fourth as xo2, c, ft2.y0(changed or 1))
            9 -> SettingsPageKt.StatusCard(first as StatusState, second as Boolean, third as ip2, fourth as xo2, c, ft2.y0(changed or 1))
            10 -> {
                @Suppress("UNUSED_VARIABLE") val info = first as AppUpdateInfo
                val downloaded = third as Boolean
                Ui.row(c, po4.e, Spacing(4f, Spacing.END), Ui.centerVertically) {
                    SettingsParts.textButton(c, "浏览器下载") { (fourth as xo2).invoke() }
                    SettingsParts.textButton(c, if (downloaded) "安装" else "下载并安装") { (second as xo2).invoke() }
                }
            }
            else -> error("ComposeLambda11 kind $kind")
        }
        return Unit
    }
}

/** Recomposes SettingsPageKt.EmptyPlaceholder with the arguments it last ran with ([kind] 3). */
class ComposeLambda16(
    private val painter: ImageSlot,
    private val changed: Int,
    private val kind: Int,
) : mp2 {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        check(kind == 3) { "ComposeLambda16 kind $kind" }
        SettingsPageKt.EmptyPlaceholder(painter, composer as gr2, ft2.y0(changed or 1))
        return Unit
    }
}

/**
 * The sponsor page's body ([kind] 0): ScreenContentLambda's sponsorship section (the two QR codes, whose dialogs
 * DonationSection shows, and the mail) and WorkflowUiLambda's acknowledgements by kind.
 */
class DonationContentLambda(
    private val showAlipay: cs4<Any?>,
    private val showWechat: cs4<Any?>,
    private val context: Context,
    private val sponsorState: cs4<Any?>,
    private val viewModel: DonationViewModel,
    private val kind: Int,
) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 0) { "DonationContentLambda kind $kind" }
        val c = composer as gr2
        HubRows.list(c, scope) { list ->
            wz3.R(list, null, ScreenContentLambda(showAlipay, showWechat, context, 15), 3)
            wz3.R(list, null, HubRows.item { WorkflowUiLambda(0, sponsorState, viewModel).invoke(it, 0) }, 3)
        }
        return Unit
    }
}

/** The donation page's top bar (back, and a refresh of the list); with [changed] it recomposes DonationSection. */
class DonationLambda private constructor(private val onClick: xo2, private val viewModel: DonationViewModel, private val changed: Int, private val restart: Boolean) : mp2 {
    constructor(onClick: xo2, viewModel: DonationViewModel) : this(onClick, viewModel, 0, false)

    constructor(onClick: xo2, viewModel: DonationViewModel, changed: Int) : this(onClick, viewModel, changed, true)

    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        val c = composer as gr2
        if (restart) {
            SettingsPageKt.DonationSection(onClick, viewModel, c, ft2.y0(changed or 1))
        } else {
            SettingsParts.topBar(c, "赞助支持", onClick) { SettingsParts.textButton(c, "刷新") { viewModel.refresh() } }
        }
        return Unit
    }
}

/**
 * The environment variable page's body: its status and last message, a row that opens the editor
 * for a new variable (not while a change runs), and a row per variable that shows its details.
 */
class EnvironmentVariablePage(
    private val modifying: cs4<Any?>,
    private val viewModel: ChatViewModel,
    private val loading: cs4<Any?>,
    private val error: cs4<Any?>,
    private val variables: cs4<Any?>,
    private val operationInProgress: cs4<Any?>,
    private val editingName: cs4<Any?>,
    private val editorName: cs4<Any?>,
    private val editorValue: cs4<Any?>,
    private val showEditor: cs4<Any?>,
    private val status: cs4<Any?>,
    private val detailName: cs4<Any?>,
    private val actionMessage: cs4<Any?>,
) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val busy = modifying.value as Boolean || operationInProgress.value as Boolean
        @Suppress("UNCHECKED_CAST") val list = variables.value as List<EnvironmentVariable>
        SettingsParts.page(c) {
            for ((key, text) in listOf(1 to status.value as String?, 2 to actionMessage.value as String?, 3 to error.value as String?)) {
                c.e0(key)
                if (text != null) Ui.text(c, text, Ui.padding(16f, 4f), color = if (key == 3) Ui.colors(c).w else Ui.colors(c).s, sizeSp = 13f)
                c.r(false)
            }
            c.e0(4)
            if (loading.value as Boolean) {
                Controls.linearProgress(c, null, Ui.fillMaxWidth())
            }
            c.r(false)
            HubRows.row(c, RefreshKind.Plus, "新增环境变量", if (busy) "正在处理…" else "添加一个沙箱环境变量",
                onClick = if (busy) null else SettingsParts.xo {
                    SettingsPageKt.resetEditorState(viewModel, editingName, editorName, editorValue, showEditor, null, "", "")
                })
            SettingsParts.caption(c, "已设置 ${list.size} 个")
            for (variable in list) {
                c.e0(variable.id.hashCode())
                HubRows.row(c, RefreshKind.Code, variable.name, variable.description?.takeIf { it.isNotBlank() } ?: variable.value,
                    onClick = SettingsParts.xo { detailName.value = variable.name })
                c.r(false)
            }
        }
        return Unit
    }
}

/** Recomposes SettingsPageKt.EnvironmentVariableList with the arguments it last ran with ([kind] 4). */
class EnvironmentVariableLambda(
    private val onClick: xo2,
    private val viewModel: ChatViewModel,
    private val changed: Int,
    private val kind: Int,
) : mp2 {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        check(kind == 4) { "EnvironmentVariableLambda kind $kind" }
        SettingsPageKt.EnvironmentVariableList(onClick, viewModel, composer as gr2, ft2.y0(changed or 1))
        return Unit
    }
}

/** Recomposes SettingsPageKt.PhantomCheckStatus with the arguments it last ran with. */
class PhantomCheckLambda(
    private val lastResult: PhantomCheckResult?,
    private val isLoading: Boolean,
    private val throwableMessage: String?,
    private val sessionInfoStatus: String?,
    private val onCheck: xo2,
    private val onRemove: xo2,
    private val onClick: xo2,
    private val changed: Int,
) : mp2 {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        SettingsPageKt.PhantomCheckStatus(lastResult, isLoading, throwableMessage, sessionInfoStatus, onCheck, onRemove, onClick, composer as gr2, ft2.y0(changed or 1))
        return Unit
    }
}

/**
 * The Linux environment page's body (SettingsPageKt.PhantomProcessSection's): a row to each page the graph links it to
 * (its callbacks, in the graph's order: distros, storage mounts, storage usage, apps, environment variables, SSH and
 * FTP; a page not in the build has no action), then the privilege mode, the phantom process limit, the keep-alive session,
 * the shell runner and the cleanable runtimes.
 */
class PhantomLambda(
    private val privilegeState: cs4<Any?>,
    private val onDistros: xo2?,
    private val onStorageUsage: xo2?,
    private val onStorageMounts: xo2?,
    private val onEnvironment: xo2?,
    private val onSsh: xo2?,
    private val onFtp: xo2?,
    private val sessionInfo: cs4<Any?>,
    private val showSessionDialog: cs4<Any?>,
    private val onApps: xo2?,
    private val status: cs4<Any?>,
    private val supported: cs4<Any?>,
    private val loading: cs4<Any?>,
    private val showStatusDialog: cs4<Any?>,
) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val isSupported = supported.value as Boolean
        val session = sessionInfo.value as SessionInfo
        SettingsParts.page(c) {
            SettingsParts.caption(c, "发行版与存储")
            HubRows.row(c, RefreshKind.Linux, "发行版管理", "安装、切换与更新 Linux 发行版", onClick = onDistros)
            HubRows.row(c, RefreshKind.FolderOpen, "存储挂载", "把设备上的文件夹挂载进沙箱", onClick = onStorageMounts)
            HubRows.row(c, RefreshKind.Storage, "存储占用", "查看并清理运行时、缓存与构建产物", onClick = onStorageUsage)
            HubRows.row(c, RefreshKind.Package, "应用管理", "沙箱中安装的应用与工具", onClick = onApps)
            SettingsParts.caption(c, "环境与服务")
            HubRows.row(c, RefreshKind.Code, "环境变量", "命令行智能体运行时的环境变量", onClick = onEnvironment)
            HubRows.row(c, RefreshKind.Terminal, "SSH 服务", "通过 SSH 登录沙箱", onClick = onSsh)
            HubRows.row(c, RefreshKind.Network, "FTP 服务", "通过 FTP 传输沙箱中的文件", onClick = onFtp)
            SettingsParts.caption(c, "运行权限与后台")
            HubRows.row(c, RefreshKind.Shield, "当前特权模式", privilegeState.value as String, onClick = null)
            SettingsPageKt.StatusIcon(status.value as StatusState, loading.value as Boolean, isSupported, SettingsParts.xo { showStatusDialog.value = true }, c, 0)
            c.e0(1)
            if (!isSupported) {
                SettingsParts.caption(c, "当前系统（Android 12 以下）没有此限制")
            }
            c.r(false)
            HubRows.row(c, RefreshKind.Refresh, "保活会话", session.status, if (session.enabled == true) "运行中" else null, SettingsParts.xo { showSessionDialog.value = true })
            runtimeTools(c)
        }
        return Unit
    }

    // The shell runner and the cleanable runtimes (ComposeScreenLambda2 kinds 6 and 5) over the environment's view
    // model; a runtime's removal is asked first.
    private fun runtimeTools(c: gr2) {
        val owner = e94.a(c)
        val host = androidx.lifecycle.ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[CoroutineHost::class]
        val input = uihost.Effects.collect(c, host.commandInput, host.commandInput.value)
        val busy = uihost.Effects.collect(c, host.busy, host.busy.value)
        val result = uihost.Effects.collect(c, host.commandResult, host.commandResult.value)
        val runtimes = uihost.Effects.collect(c, host.cleanables, host.cleanables.value)
        val message = uihost.Effects.collect(c, host.message, host.message.value)
        var held = c.Q()
        if (held === w81.a) {
            held = uihost.HostState<Any?>(null)
            c.n0(held)
        }
        @Suppress("UNCHECKED_CAST")
        val pending = held as uihost.HostState<Any?>
        uihost.Effects.launched(c, host) { _: Any?, _: Any? ->
            host.refreshUnusedRuntimes()
            Unit
        }
        SettingsParts.caption(c, "命令与 Runtime")
        SettingsCard.show(ComposeScreenLambda2(host, input, busy, result, 6), c, 6)
        SettingsCard.show(ComposeScreenLambda2(host, runtimes, pending, busy, 5), c, 6)
        c.e0(2)
        message.value?.let { SettingsParts.body(c, it) }
        c.r(false)
        val removing = pending.value as RuntimeEntry?
        c.e0(3)
        if (removing != null) {
            Ui.alertDialog(c, { pending.value = null }, {
                Ui.button(c, {
                    host.cleanRuntime(removing.type.name)
                    pending.value = null
                }) { Ui.text(c, "移除") }
            }, {
                Ui.button(c, { pending.value = null }, filled = false) { Ui.text(c, "取消") }
            }, { Ui.text(c, "移除 ${removing.type.name}？", sizeSp = 18f, bold = true) }, null)
        }
        c.r(false)
    }
}

/** Recomposes SettingsPageKt.PhantomProcessSection with the arguments it last ran with. */
class PhantomSectionBlock(
    private val onBack: xo2,
    private val onPrivilegeClick: xo2,
    private val onGrantClick: xo2,
    private val onAdbClick: xo2,
    private val onLogClick: xo2,
    private val onHelpClick: xo2,
    private val onFeedbackClick: xo2,
    private val onAboutClick: xo2,
    private val viewModel: ChatViewModel,
    private val changed: Int,
) : mp2 {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        SettingsPageKt.PhantomProcessSection(onBack, onPrivilegeClick, onGrantClick, onAdbClick, onLogClick, onHelpClick, onFeedbackClick, onAboutClick, viewModel, composer as gr2, ft2.y0(changed or 1))
        return Unit
    }
}

/** The QR dialog's "保存图片" (saves the code to the gallery as [title]); with [onClick] it recomposes QrCodeCard. */
class QrCodeLambda private constructor(
    private val title: String,
    private val context: Context?,
    private val resId: Int,
    private val color: Long,
    private val onClick: xo2?,
    private val changed: Int,
) : mp2 {
    constructor(title: String, context: Context, resId: Int, color: Long) : this(title, context, resId, color, null, 0)

    constructor(title: String, resId: Int, color: Long, onClick: xo2, changed: Int) : this(title, null, resId, color, onClick, changed)

    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        val c = composer as gr2
        if (onClick != null) {
            SettingsPageKt.QrCodeCard(title, resId, color, onClick, c, ft2.y0(changed or 1))
        } else {
            SettingsParts.textButton(c, "保存图片") { save(context!!) }
        }
        return Unit
    }

    private fun save(context: Context) {
        val saved = try {
            val drawable = context.getDrawable(resId)!!
            val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 600
            val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 600
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(Canvas(bitmap))
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "$title.png")
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            context.contentResolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            false
        }
        Toast.makeText(context, if (saved) "已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
    }
}

/** Recomposes SettingsPageKt.ResumeRefreshEffect with the arguments it last ran with ([kind] 1). */
class ResumeRefreshEffectLambda(
    private val isLoading: Boolean,
    private val onResume: xo2,
    private val onClick: xo2,
    private val changed: Int,
    private val kind: Int,
) : mp2 {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        check(kind == 1) { "ResumeRefreshEffectLambda kind $kind" }
        SettingsPageKt.ResumeRefreshEffect(isLoading, onResume, onClick, composer as gr2, ft2.y0(changed or 1))
        return Unit
    }
}

/** Recomposes SettingsPageKt.SettingsItem with the arguments it last ran with. */
class SettingsItemLambda(
    private val icon: IconKind,
    private val iconColor: Long,
    private val backgroundColor: Long,
    private val title: String,
    private val desc: String,
    private val badge: String?,
    private val onClick: xo2,
    private val modifier: so4,
    private val changed: Int,
) : mp2 {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        SettingsPageKt.SettingsItem(icon, iconColor, backgroundColor, title, desc, badge, onClick, modifier, composer as gr2, ft2.y0(changed or 1))
        return Unit
    }
}


/** A sponsor's chip: its name on the chip's surface; with [changed] it recomposes SponsorItem. */
class SponsorLambda private constructor(private val sponsor: SponsorEntry, private val changed: Int, private val restart: Boolean) : mp2 {
    constructor(sponsor: SponsorEntry) : this(sponsor, 0, false)

    constructor(sponsor: SponsorEntry, changed: Int) : this(sponsor, changed, true)

    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        val c = composer as gr2
        if (restart) {
            SettingsPageKt.SponsorItem(sponsor, c, ft2.y0(changed or 1))
        } else {
            Ui.text(c, sponsor.name, Ui.padding(12f, 6f), sizeSp = 13f)
        }
        return Unit
    }
}

/** The sponsor list's flow row content ([kind] 2): a chip per sponsor. */
class SponsorListLambda(private val kind: Int, private val sponsors: java.util.ArrayList<*>) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 2) { "SponsorListLambda kind $kind" }
        val c = composer as gr2
        for ((i, sponsor) in sponsors.withIndex()) {
            c.e0(i)
            SettingsPageKt.SponsorItem(sponsor as SponsorEntry, c, 0)
            c.r(false)
        }
        return Unit
    }
}

/** Recomposes SettingsPageKt.SponsorList with the arguments it last ran with ([kind] 1). */
class SponsorListLambda2(
    private val changed: Int,
    private val kind: Int,
    private val title: String,
    private val sponsors: java.util.ArrayList<*>,
) : mp2 {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        check(kind == 1) { "SponsorListLambda2 kind $kind" }
        SettingsPageKt.SponsorList(title, sponsors, composer as gr2, ft2.y0(changed or 1))
        return Unit
    }
}

/** Recomposes SettingsPageKt.StatusIcon with the arguments it last ran with. */
class StatusIconLambda(
    private val status: StatusState,
    private val isLoading: Boolean,
    private val hasPermission: Boolean,
    private val onClick: xo2,
    private val changed: Int,
) : mp2 {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        SettingsPageKt.StatusIcon(status, isLoading, hasPermission, onClick, composer as gr2, ft2.y0(changed or 1))
        return Unit
    }
}

/** Recomposes SettingsPageKt.ThemeModeRow with the arguments it last ran with ([kind] 2). */
class ThemeModeLambda(
    private val onSelect: ip2,
    private val onServiceClick: xo2,
    private val onPhantomClick: xo2,
    private val onThemeClick: xo2,
    private val onAccessibilityClick: xo2,
    private val onAboutClick: xo2,
    private val viewModel: ChatViewModel,
    private val changed: Int,
    private val kind: Int,
) : mp2 {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        check(kind == 2) { "ThemeModeLambda kind $kind" }
        SettingsPageKt.ThemeModeRow(onSelect, onServiceClick, onPhantomClick, onThemeClick, onAccessibilityClick, onAboutClick, viewModel, composer as gr2, ft2.y0(changed or 1))
        return Unit
    }
}

/** Recomposes SettingsPageKt.ToggleSettingRow with the arguments it last ran with. */
class ToggleRowLambda(
    private val icon: IconKind,
    private val title: String,
    private val desc: String,
    private val checked: Boolean,
    private val onCheckedChange: ip2,
    private val enabled: Boolean,
    private val changed: Int,
    private val default: Int,
) : mp2 {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        SettingsPageKt.ToggleSettingRow(icon, title, desc, checked, onCheckedChange, enabled, composer as gr2, ft2.y0(changed or 1), default)
        return Unit
    }
}

/** An action on a found release, by kind: 26 asks the view model to install it, 27 opens its download link. */
class UpdateActionLambda(private val kind: Int, private val first: Any?, private val second: Any?) : xo2 {
    override fun invoke(): Any? {
        when (kind) {
            26 -> (second as ChatViewModel).installUpdate((first as UpdateAvailable).info)
            27 -> SettingsPageKt.openUrl(first as Context, (second as UpdateAvailable).info.downloadUrl)
            else -> error("UpdateActionLambda kind $kind")
        }
        return Unit
    }
}

/** Recomposes SettingsPageKt.UpdateProgressCard with the arguments it last ran with ([kind] 3). */
class UpdateProgressLambda(
    private val updateInfo: AppUpdateInfo,
    private val downloadProgress: Float?,
    private val downloadSuccess: Boolean,
    private val onInstall: xo2,
    private val onOpen: xo2,
    private val onDismiss: xo2,
    private val changed: Int,
    private val kind: Int,
) : mp2 {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        check(kind == 3) { "UpdateProgressLambda kind $kind" }
        SettingsPageKt.UpdateProgressCard(updateInfo, downloadProgress, downloadSuccess, onInstall, onOpen, onDismiss, composer as gr2, ft2.y0(changed or 1))
        return Unit
    }
}

/** The hub's rows as its pages use them: ClickableSettingRow and ToggleSettingRow with their defaults; its lists' items. */
object HubRows {
    /** A lazy list of the items [content] adds, under the scaffold's bar ([padding]). */
    fun list(c: gr2, padding: Any?, content: (wz3) -> Unit) =
        wl6.b(ff3.B0(g27.c, padding as p75), null, r75(16f, 12f, 16f, 12f), null, null, null, false, null,
            object : ip2 {
                override fun invoke(p1: Any?): Any? {
                    content(p1 as wz3)
                    return Unit
                }
            }, c, 0, 0)

    /** A list item that draws [content]. */
    fun item(content: (gr2) -> Unit): np2 = object : np2 {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            content(composer as gr2)
            return Unit
        }
    }

    /** A navigation row of the hub (ClickableSettingRow); no [onClick] leaves the chevron out. */
    fun row(c: gr2, icon: IconKind, title: String, desc: String, badge: String? = null, onClick: xo2?) {
        var mask = 0x20
        if (badge == null) mask = mask or 8
        if (onClick == null) mask = mask or 0x10
        SettingsPageKt.ClickableSettingRow(icon, title, desc, badge, onClick, null, c, 0, mask)
    }

    /** A switch row of the hub (ToggleSettingRow). */
    fun toggle(c: gr2, icon: IconKind, title: String, desc: String, checked: Boolean, enabled: Boolean = true, onChange: (Boolean) -> Unit) =
        SettingsPageKt.ToggleSettingRow(icon, title, desc, checked, SettingsParts.ip { onChange(it as Boolean) }, enabled, c, 0, 0)
}

/** The service page's body: the service and its settings, the connection, the shortcuts, and the debug mode and log. */
class ComposeLambda5(
    private val serviceState: cs4<Any?>,
    private val onServiceClick: xo2,
    private val onServiceSettingsClick: xo2,
    private val debugMode: cs4<Any?>,
    private val onDebugClick: xo2,
    private val onDebugLogClick: xo2,
    private val onPermissionClick: xo2,
    private val onShortcutClick: xo2,
    private val onFloatingWindowClick: xo2,
    private val connectionState: cs4<Any?>,
    private val onConnectionClick: xo2,
    private val onConnectionSettingsClick: xo2,
) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val running = serviceState.value as Boolean
        val connected = connectionState.value as Boolean
        SettingsParts.page(c) {
            SettingsParts.caption(c, "服务")
            HubRows.row(c, RefreshKind.PowerSettingsNew, "后台服务", if (running) "运行中，点击停止" else "未运行，点击启动", if (running) "运行中" else null, onServiceClick)
            HubRows.row(c, RefreshKind.Tune, "服务设置", "启动方式与常驻通知", onClick = onServiceSettingsClick)
            SettingsParts.caption(c, "连接")
            HubRows.row(c, RefreshKind.Network, "连接", if (connected) "已连接" else "未连接，点击连接", onClick = onConnectionClick)
            HubRows.row(c, RefreshKind.Tune, "连接设置", "地址、端口与授权", onClick = onConnectionSettingsClick)
            SettingsParts.caption(c, "快捷入口")
            HubRows.row(c, RefreshKind.Shield, "权限管理", "查看并授予所需权限", onClick = onPermissionClick)
            HubRows.row(c, RefreshKind.Plus, "桌面快捷方式", "添加常用入口到桌面", onClick = onShortcutClick)
            HubRows.row(c, RefreshKind.Chat, "悬浮窗", "在其他应用上方显示对话", onClick = onFloatingWindowClick)
            SettingsParts.caption(c, "调试")
            HubRows.toggle(c, RefreshKind.Code, "调试模式", "记录更详细的运行日志", debugMode.value as Boolean) { onDebugClick.invoke() }
            HubRows.row(c, RefreshKind.Logs, "调试日志", "查看与导出运行日志", onClick = onDebugLogClick)
        }
        return Unit
    }
}

/**
 * The settings hub's body: an entry for each page the graph links the hub to, in its order (agents and ecosystem,
 * the Linux environment, the appearance as ScreenContentLambda's theme entry, system and development, about and
 * community); an entry whose page is not in the build has no action.
 */
class SettingsHubContent(
    private val serviceState: cs4<Any?>,
    private val connectionState: cs4<Any?>,
    private val onAgentEco: xo2?,
    private val privilegeState: cs4<Any?>,
    @Suppress("UNUSED_PARAMETER") phantomSupported: cs4<Any?>,
    private val onLinuxEnvironment: xo2?,
    private val themePick: String,
    private val fontSize: cs4<Any?>,
    private val onAppearance: xo2?,
    private val developerMode: cs4<Any?>,
    private val onSystemDev: xo2?,
    private val versionName: String,
    private val onAbout: xo2?,
) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val system = listOfNotNull(
            "开发者模式已开启".takeIf { developerMode.value == true },
            "后台服务运行中".takeIf { serviceState.value == true },
            "ADB 已连接".takeIf { connectionState.value == true },
        ).joinToString(" · ").ifEmpty { null }
        HubRows.list(c, scope) { list ->
            wz3.R(list, null, entry(RefreshKind.Bot, "智能体与生态", "模型档案、工具与插件、子智能体、Skills 与 MCP", null, onAgentEco), 3)
            wz3.R(list, null, entry(RefreshKind.Linux, "Linux 环境", "发行版、存储、环境变量与 SSH / FTP 服务", privilegeState.value as String, onLinuxEnvironment), 3)
            wz3.R(list, null, ScreenContentLambda(themePick, onAppearance, fontSize, 17), 3)
            wz3.R(list, null, entry(RefreshKind.Bug, "系统与开发", "开发者调试、系统特权、无线调试与 Logcat", system, onSystemDev), 3)
            wz3.R(list, null, entry(RefreshKind.Info, "关于与社区", "版本更新、官方社区与赞助支持", "v$versionName", onAbout), 3)
        }
        return Unit
    }

    // A hub entry (SettingsComponents.l, as the appearance entry draws it).
    private fun entry(icon: RefreshKind, title: String, subtitle: String, value: String?, onClick: xo2?) = HubRows.item { c ->
        val accent = Ui.colors(c).a
        SettingsComponents.l(icon, accent, uihost.Colors.copy(0.12f, accent), title, subtitle, value, onClick, null, c, 0)
    }
}

/**
 * The system and development page's body (SettingsPageKt.SupportSection's): the developer section (ScreenContentRenderer's
 * kind 8: the diagnostic mode, the console, QEMU compatibility), the privilege mode, a row to each other page the page
 * links to (its callbacks: the developer console, wireless debugging and logcat, custom iteration, the keep-alive
 * guide; a page not in the build has no action), and the system's battery optimization, the maker's autostart
 * setting (on known systems) and the phantom process check.
 */
class SupportLambda(
    private val onKeepAliveGuide: xo2?,
    private val batteryIgnored: cs4<Any?>,
    private val showBatteryDialog: cs4<Any?>,
    private val context: Context,
    private val phantomChecking: cs4<Any?>,
    private val phantomCheckResult: cs4<Any?>,
    private val showPhantomCheck: cs4<Any?>,
    @Suppress("UNUSED_PARAMETER") viewModel: ChatViewModel,
    private val onAdbLogcat: xo2?,
    private val onCustomIteration: xo2?,
    @Suppress("UNUSED_PARAMETER") developerMode: cs4<Any?>,
    private val onConsole: xo2?,
    @Suppress("UNUSED_PARAMETER") automationPermission: cs4<Any?>,
    @Suppress("UNUSED_PARAMETER") automationStatus: cs4<Any?>,
    @Suppress("UNUSED_PARAMETER") batteryStatus: cs4<Any?>,
    private val showAutomation: Boolean,
    private val vendorName: String,
) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val ignored = batteryIgnored.value as Boolean
        val result = phantomCheckResult.value as PhantomCheckResult?
        val owner = e94.a(c)
        val settings = androidx.lifecycle.ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[SettingsViewModel::class]
        val developer = uihost.Effects.collect(c, settings.developerMode, settings.developerMode.value)
        val qemuAvailable = uihost.Effects.collect(c, settings.qemuAvailable, settings.qemuAvailable.value)
        val qemuEnabled = uihost.Effects.collect(c, settings.qemuCompatibilityEnabled, settings.qemuCompatibilityEnabled.value)
        val qemuStatus = uihost.Effects.collect(c, settings.qemuStatus, settings.qemuStatus.value)
        val openAppSettings = ContextLambda(context, 2)
        SettingsParts.page(c) {
            ScreenContentRenderer(settings, onConsole, developer, qemuAvailable, qemuEnabled, qemuStatus, 8).invoke(BoxScope2(), c, 0)
            PrivilegeModeScreen.compose(c)
            SettingsParts.caption(c, "调试与迭代")
            HubRows.row(c, RefreshKind.Network, "无线调试与 Logcat", "内置 ADB 配对、连接与应用日志抓取", onClick = onAdbLogcat)
            HubRows.row(c, RefreshKind.Code, "自定义迭代", "隔离的迭代工作区与开源 PR 闭环", onClick = onCustomIteration)
            SettingsParts.caption(c, "后台保活")
            HubRows.row(c, RefreshKind.Shield, "保活权限引导", "按系统逐项设置后台运行所需的权限", onClick = onKeepAliveGuide)
            c.e0(1)
            if (showAutomation) {
                HubRows.row(c, RefreshKind.Tune, "自启动与后台运行（$vendorName）", "在应用详情中允许自启动与后台运行", onClick = openAppSettings)
            }
            c.r(false)
            HubRows.row(c, RefreshKind.PowerSettingsNew, "电池优化", if (ignored) "已忽略电池优化" else "未忽略，系统可能暂停后台任务",
                if (ignored) null else "建议设置", openAppSettings)
            HubRows.row(c, RefreshKind.Info, "为什么要忽略电池优化", "查看说明", onClick = SettingsParts.xo { showBatteryDialog.value = true })
            val phantomDesc = when {
                phantomChecking.value as Boolean -> "正在检测…"
                result == null -> "尚未检测"
                else -> when (result.state) {
                    PhantomState.REMOVED -> "已解除限制"
                    PhantomState.ACTIVE -> "限制仍生效"
                    PhantomState.UNSUPPORTED -> "当前系统无需处理"
                    PhantomState.UNKNOWN -> "暂时无法检测"
                }
            }
            HubRows.row(c, RefreshKind.Speed, "幽灵进程限制检测", phantomDesc, onClick = SettingsParts.xo { showPhantomCheck.value = true })
        }
        return Unit
    }
}

/**
 * The environment variable page's top bar (SettingsPageKt.EnvironmentVariableList's scaffold): back through [onClick],
 * the page's title with the environment's [detail], and "新增", which opens an empty editor while no operation runs.
 */
class EnvironmentVariableTopBar(
    private val onClick: xo2,
    private val viewModel: ChatViewModel,
    private val editingName: cs4<Any?>,
    private val editorName: cs4<Any?>,
    private val editorValue: cs4<Any?>,
    private val showEditor: cs4<Any?>,
    private val operationInProgress: cs4<Any?>,
    private val detail: cs4<Any?>,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val title = (detail.value as String?)?.let { "环境变量 · $it" } ?: "环境变量"
        SettingsParts.topBar(c, title, onClick) {
            SettingsParts.textButton(c, "新增", enabled = !(operationInProgress.value as Boolean)) {
                SettingsPageKt.resetEditorState(viewModel, editingName, editorName, editorValue, showEditor, null, "", "")
            }
        }
        return Unit
    }
}
