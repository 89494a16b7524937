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
import top.meltador.taixu.ui.settings.SponsorKind
import uihost.Controls
import uihost.Spacing
import uihost.Ui

// The settings hub group's own lambdas and parts that call SettingsPageKt: they build with the group.

/**
 * A settings page's part around one callback, by kind: 0 recomposes VersionInfo; 5, 6, 8 and 9 the
 * top bars (back) of the support, phantom process, update and service pages; 7 the variable
 * editor's "取消"; 10-14 the "关闭" of the QR, session, phantom check, battery and version dialogs.
 */
class CallbackFunction private constructor(private val onClick: xo2, private val kind: Int, private val changed: Int) : mp2 {
    constructor(onClick: xo2, kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : this(onClick, kind, 0)

    constructor(changed: Int, onClick: xo2) : this(onClick, 0, changed)

    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            0 -> SettingsPageKt.VersionInfo(onClick, c, ft2.y0(changed or 1))
            5 -> SettingsParts.topBar(c, "权限与后台保活", onClick)
            6 -> SettingsParts.topBar(c, "后台进程与会话", onClick)
            8 -> SettingsParts.topBar(c, "检查更新", onClick)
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
 * recompose AutoUpdateToggle and StatusCard; 10 the update card's confirm ("安装" once downloaded,
 * else "浏览器下载").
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
                if (downloaded) {
                    SettingsParts.textButton(c, "安装") { (second as xo2).invoke() }
                } else {
                    SettingsParts.textButton(c, "浏览器下载") { (fourth as xo2).invoke() }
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

/** The donation page's body ([kind] 0): the two QR codes, the QQ group, and the acknowledgements by kind. */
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
        SettingsParts.page(c) {
            SettingsParts.caption(c, "赞赏")
            HubRows.row(c, RefreshKind.Sparkles, "支付宝赞赏码", "支付宝扫一扫，随心赞赏", onClick = SettingsParts.xo { showAlipay.value = true })
            HubRows.row(c, RefreshKind.Sparkles, "微信赞赏码", "微信扫一扫，随心赞赏", onClick = SettingsParts.xo { showWechat.value = true })
            HubRows.row(c, RefreshKind.Chat, "官方 QQ 交流群", "点击一键加群 / 复制群号", onClick = SettingsParts.xo { SettingsPageKt.joinQqGroup(context) })
            SettingsParts.caption(c, "致谢名单")
            when (val state = sponsorState.value) {
                is SponsorsLoaded -> {
                    c.e0(1)
                    for ((i, pair) in listOf(SponsorKind.Funding to "资金赞助", SponsorKind.Resource to "资源赞助", SponsorKind.Contribution to "贡献者").withIndex()) {
                        c.e0(i)
                        SettingsPageKt.SponsorList(pair.second, ArrayList(state.entries.filter { (it as SponsorEntry).kind == pair.first }), c, 0)
                        c.r(false)
                    }
                    c.r(false)
                }
                is SponsorsLoadFailed -> {
                    c.e0(2)
                    Ui.text(c, "名单加载失败：" + state.message, Ui.padding(16f, 6f), color = Ui.colors(c).s, sizeSp = 13f)
                    SettingsParts.textButton(c, "重试") { viewModel.refresh() }
                    c.r(false)
                }
                else -> {
                    c.e0(3)
                    Ui.text(c, "正在加载…", Ui.padding(16f, 6f), color = Ui.colors(c).s, sizeSp = 13f)
                    c.r(false)
                }
            }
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

/** The phantom process page's body: the limit's status card, the privilege rows, the keep-alive session, the log and help. */
class PhantomLambda(
    private val privilegeState: cs4<Any?>,
    private val onPrivilegeClick: xo2,
    private val onAdbClick: xo2,
    private val onGrantClick: xo2,
    private val onHelpClick: xo2,
    private val onFeedbackClick: xo2,
    private val onAboutClick: xo2,
    private val sessionInfo: cs4<Any?>,
    private val showSessionDialog: cs4<Any?>,
    private val onLogClick: xo2,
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
            SettingsParts.caption(c, "后台进程限制")
            SettingsPageKt.StatusIcon(status.value as StatusState, loading.value as Boolean, isSupported, SettingsParts.xo { showStatusDialog.value = true }, c, 0)
            c.e0(1)
            if (!isSupported) {
                SettingsParts.caption(c, "当前系统（Android 12 以下）没有此限制")
            }
            c.r(false)
            SettingsParts.caption(c, "权限")
            HubRows.row(c, RefreshKind.Shield, "权限模式", privilegeState.value as String, onClick = onPrivilegeClick)
            HubRows.row(c, RefreshKind.Key, "授权", "通过 Shizuku 或 Root 授权", onClick = onGrantClick)
            HubRows.row(c, RefreshKind.Terminal, "无线调试", "通过 ADB 解除限制", onClick = onAdbClick)
            SettingsParts.caption(c, "保活")
            HubRows.row(c, RefreshKind.Refresh, "保活会话", session.status, if (session.enabled == true) "已启用" else null, SettingsParts.xo { showSessionDialog.value = true })
            HubRows.row(c, RefreshKind.Logs, "运行日志", "查看后台任务的日志", onClick = onLogClick)
            SettingsParts.caption(c, "帮助")
            HubRows.row(c, RefreshKind.Info, "使用帮助", "常见问题与设置说明", onClick = onHelpClick)
            HubRows.row(c, RefreshKind.Chat, "问题反馈", "反馈问题与建议", onClick = onFeedbackClick)
            HubRows.row(c, RefreshKind.Info, "关于", "版本与开源信息", onClick = onAboutClick)
        }
        return Unit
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

/** The hub's rows as its pages use them: ClickableSettingRow and ToggleSettingRow with their defaults. */
object HubRows {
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

/** The settings hub's body: the service and connection, the background and privilege page, the theme, accessibility and the about row. */
class SettingsHubContent(
    private val serviceState: cs4<Any?>,
    private val connectionState: cs4<Any?>,
    private val onServiceClick: xo2,
    private val privilegeState: cs4<Any?>,
    private val phantomSupported: cs4<Any?>,
    private val onPhantomClick: xo2,
    private val themePick: String,
    private val processAccessStatus: cs4<Any?>,
    private val onThemeClick: xo2,
    private val accessibilityState: cs4<Any?>,
    private val onAccessibilityClick: xo2,
    private val versionName: String,
    private val onAboutClick: xo2,
) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val service = if (serviceState.value as Boolean) "服务运行中" else "服务未运行"
        val connection = if (connectionState.value as Boolean) "已连接" else "未连接"
        SettingsParts.page(c) {
            SettingsParts.caption(c, "服务")
            HubRows.row(c, RefreshKind.PowerSettingsNew, "服务与连接", "$service · $connection", onClick = onServiceClick)
            HubRows.row(c, RefreshKind.Shield, "后台进程与权限", "${privilegeState.value} · ${processAccessStatus.value}",
                if (phantomSupported.value as Boolean) null else "无需处理", onPhantomClick)
            SettingsParts.caption(c, "外观与辅助")
            HubRows.row(c, RefreshKind.Palette, "主题", themePick, onClick = onThemeClick)
            HubRows.row(c, RefreshKind.Settings, "无障碍", if (accessibilityState.value as Boolean) "已开启" else "未开启", onClick = onAccessibilityClick)
            SettingsParts.caption(c, "关于")
            HubRows.row(c, RefreshKind.Info, "关于太墟", "v$versionName", onClick = onAboutClick)
        }
        return Unit
    }
}

/**
 * The support page's body: accessibility, the maker's autostart setting (on known systems), the
 * permissions, battery optimization (with its explanation) and the phantom process check.
 */
class SupportLambda(
    private val onBatteryClick: xo2,
    private val batteryIgnored: cs4<Any?>,
    private val showBatteryDialog: cs4<Any?>,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val phantomChecking: cs4<Any?>,
    private val phantomCheckResult: cs4<Any?>,
    private val showPhantomCheck: cs4<Any?>,
    @Suppress("UNUSED_PARAMETER") viewModel: ChatViewModel,
    private val onAutomationClick: xo2,
    private val onPermissionClick: xo2,
    private val accessibilityState: cs4<Any?>,
    private val onAccessibilityClick: xo2,
    private val automationPermission: cs4<Any?>,
    private val automationStatus: cs4<Any?>,
    private val batteryStatus: cs4<Any?>,
    private val showAutomation: Boolean,
    private val vendorName: String,
) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val ignored = batteryIgnored.value as Boolean
        val result = phantomCheckResult.value as PhantomCheckResult?
        SettingsParts.page(c) {
            SettingsParts.caption(c, "无障碍与自动化")
            HubRows.row(c, RefreshKind.Shield, "无障碍服务", if (accessibilityState.value as Boolean) "已开启" else "未开启，点击前往开启", onClick = onAccessibilityClick)
            c.e0(1)
            if (showAutomation) {
                HubRows.row(c, RefreshKind.Tune, "自启动与后台运行（$vendorName）", automationStatus.value as String,
                    if (automationPermission.value as Boolean) null else "待设置", onAutomationClick)
            }
            c.r(false)
            HubRows.row(c, RefreshKind.Key, "权限管理", "查看并授予所需权限", onClick = onPermissionClick)
            SettingsParts.caption(c, "后台保活")
            HubRows.row(c, RefreshKind.PowerSettingsNew, "电池优化", if (ignored) "已忽略电池优化" else batteryStatus.value as String,
                if (ignored) null else "建议设置", onBatteryClick)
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
