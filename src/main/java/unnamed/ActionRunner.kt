/*
 * Packs many small UI actions into one callable object: each instance holds a case number and up
 * to three arguments, and invoke switches on the case, casts the arguments and runs one action.
 * Actions include launching a coroutine on a view model, setting or clearing observable values,
 * copying to the clipboard, draining scroll requests and opening system settings. The constructor
 * overloads only decide which argument goes into which slot. Callers must pass arguments whose
 * runtime types match the casts of the chosen case, or invoke throws ClassCastException. Most
 * cases return Unit, while cases 4, 9, 13, 15, 21, 22 and 28 return a computed value.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import top.meltador.taixu.MainActivity
import top.meltador.taixu.core.model.AgentSkill
import top.meltador.taixu.core.model.AgentSubagent
import top.meltador.taixu.core.model.AppUpdateInfo
import top.meltador.taixu.core.model.DoctorItem
import top.meltador.taixu.core.model.DoctorReport
import top.meltador.taixu.core.model.McpServerConfig
import top.meltador.taixu.core.tools.AgentProviderDefinition
import top.meltador.taixu.runtime.browser.BrowserSessionToken
import java.util.Objects

/**
 * Only invoke reads these fields. caseId selects the branch, and the meaning of primary, secondary
 * and tertiary changes from case to case, so the same slot holds a view model in one case and a
 * Context in another.
 */
class ActionRunner private constructor(
    val caseId: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
) : Callback, ActionCallback {
    /**
     * Kotlin picks this overload over the Any? one whenever both middle arguments are statically
     * MutableValue, and here they map in order. A caller switching between the two overloads
     * therefore swaps secondary and tertiary.
     */
    constructor(primary: Any?, secondary: MutableValue<*>, tertiary: MutableValue<*>, caseId: Int) :
        this(caseId, primary, secondary, tertiary)

    // 注意：第二个参数对应 tertiary，第三个参数对应 secondary
    constructor(primary: Any?, tertiary: Any?, secondary: Any?, caseId: Int) :
        this(caseId, primary, secondary, tertiary)

    /**
     * Builds case 13: refineState becomes primary, snapshotState becomes secondary and countSource
     * becomes tertiary, so invoke reads all three at call time rather than at construction.
     */
    constructor(countSource: Callback, snapshotState: MutableValue<*>, refineState: MutableValue<*>) :
        this(13, refineState, snapshotState, countSource)

    /**
     * Observable arguments are re-read on every call, so one instance can be invoked repeatedly
     * and always acts on the state at that moment.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                (primary as ChatViewModel).apply {
                    val subagentId: String = (tertiary as AgentSubagent).id
                    // The launch does not wait for the job, so the MutableValue is set to null
                    // right away, before the job has run.
                    ScopeSupport.scopeOf(this).launch(block = SettingsJob(this, subagentId, null, 4))
                    (secondary as MutableValue<String?>).value = null
                }
                Unit
            }
            1 -> {
                (primary as ChatViewModel).apply {
                    val skillId: String = (tertiary as AgentSkill).id
                    // Unlike case 0, this job runs on Dispatchers.IO.
                    ScopeSupport.scopeOf(this).launch(Dispatchers.IO, block = ViewModelJob(this, skillId, null, 22))
                    (secondary as MutableValue<String?>).value = null
                }
                Unit
            }
            2 -> {
                val debugger = primary as CdpDebugger
                val session = tertiary as BrowserSessionToken
                val webView = secondary as WebView
                val sessionId: String = session.sessionId
                // The session's rules become a JSON literal inlined as the script argument. The
                // window.__taixuApplyRules&& guard makes the script do nothing when the page lacks
                // that function, and runCatching swallows any exception from evaluateJavascript.
                val rulesJson = JsonConversions.toJsonElement(
                    (debugger.cdpClient as CdpClient).textRulesFor(sessionId),
                ).toString()
                runCatching { webView.evaluateJavascript("window.__taixuApplyRules&&window.__taixuApplyRules($rulesJson)", null) }
                Unit
            }
            3 -> {
                val model = primary as SessionControllerImpl
                val scope = tertiary as CoroutineScope
                val visible = secondary as MutableValue<Boolean>
                // The job is launched and the visibility flag cleared only while the controller
                // reports running; otherwise nothing changes.
                if (model.isRunning()) {
                    scope.launch(block = ControllerJob(1, null, model))
                    visible.value = false
                }
                Unit
            }
            4 -> {
                val node = primary as BringIntoViewNode
                // localRect yields null when there is no rect to bring into view, and then this
                // case returns null.
                val bounds = BringIntoViewNode.localRect(node, tertiary as NodeInput, secondary as RectSource)
                if (bounds != null) {
                    val scrollNode = node.scrollNode
                    // Per the message, a viewport size of -1L means the parents are not yet
                    // placed, so Errors.illegalState is called before any offset is computed.
                    if (PackedSizes.areEqual(scrollNode.viewportSize, -1L)) {
                        Errors.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // 翻转偏移量两个分量的符号
                    bounds.offsetBy(
                        scrollNode.relocationOffset(bounds, scrollNode.currentViewportSize(), 0L) xor
                            0x8000000080000000UL.toLong(),
                    )
                } else {
                    null
                }
            }
            5 -> {
                (primary as SelectableOption).apply {
                    (secondary as MutableValue<String>).value = name
                    (tertiary as MutableValue<Boolean>).value = false
                }
                Unit
            }
            6 -> {
                (primary as ProjectEntry).run {
                    (secondary as MutableValue<String>).value = projectName
                    (tertiary as MutableValue<String>).value = projectColor.name
                }
                Unit
            }
            7 -> {
                // A null callback counts as not playing. When a callback is present, its result
                // must be a Boolean.
                val voicePlaying = primary as Callback?
                val scope = tertiary as CoroutineScope
                val controller = secondary as ControllerState
                // The state job is launched only when no voice is playing.
                if (voicePlaying == null || !(voicePlaying.invoke() as Boolean)) {
                    scope.launch(block = StateJob(controller, null, 0))
                }
                Unit
            }
            8 -> {
                val context = primary as Context
                val label = tertiary as String
                val value = secondary as String
                // The safe cast means a missing clipboard service skips the copy, yet the toast
                // still appears.
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                clipboard?.setPrimaryClip(ClipData.newPlainText(label, value))
                Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
                Unit
            }
            9 -> {
                val source = primary as ScopedSource
                val provider = tertiary as ItemProvider
                val target = secondary as TargetEntry
                val support = source.support
                val items = provider.items()
                // Returns the result of resolving the target's key against the provider's items as
                // they are at this call.
                support.resolve(target.info.key, items)
            }
            10 -> {
                val scrollNode = primary as ScrollIntoViewNode
                val scrollRequest = tertiary as ScrollRequest
                val scrollDeltaConsumer = secondary as ScrollDeltaConsumer
                val queue = scrollNode.requestQueue
                // Resumes pending requests from the end of the queue while their bounds are
                // visible or unknown, since null bounds count as satisfied. Example: with three
                // requests where the last two are visible and the first is not, two are resumed
                // and removed, then the loop stops.
                while (true) {
                    val requests = queue.requests
                    var size = requests.size
                    if (size == 0) break
                    if (size == 0) {
                        CollectionErrors.noSuchElement("MutableVector is empty.")
                        return null
                    }
                    // size now indexes the last request, which is the one checked and possibly
                    // removed.
                    size--
                    val nodeRect = (requests.content[size] as PendingRequest).currentBounds.invoke() as Bounds?
                    // 仍有区域不可见时停止，其余请求继续等待
                    if (if (nodeRect == null) false else !scrollNode.isVisible(nodeRect)) break
                    val pending = queue.requests
                    (pending.removeAt(pending.size - 1) as PendingRequest).continuation.resumeWith(Result.success(Unit))
                }
                // Focus tracking stays on until the focused bounds are known and visible; a null
                // result keeps it on.
                if (scrollNode.trackingFocused) {
                    val scrollTarget = scrollNode.focusedBounds.invoke() as Bounds?
                    if (scrollTarget != null && scrollNode.isVisible(scrollTarget)) {
                        scrollNode.trackingFocused = false
                    }
                }
                // The delta is computed after draining, so it reflects only the requests still
                // waiting.
                scrollRequest.delta = scrollNode.scrollDelta(scrollDeltaConsumer, 0L)
                Unit
            }
            11 -> {
                val model = primary as PromptHost
                val dispatch = tertiary as PromptRequest
                (secondary as MutableValue<String?>).value = null
                val agentName: String = dispatch.agentName
                // The observable is cleared whether or not the job runs. If busy is true, the
                // agent name is dropped and no job is launched.
                if (!(model.busy.value as Boolean)) {
                    ScopeSupport.scopeOf(model).launch(block = PromptJob(model, agentName, null, 0))
                }
                Unit
            }
            12 -> {
                val onOpenPermissionHelp = primary as Callback
                val model = tertiary as BrowserViewModel
                val report = (secondary as ReadableValue<*>).value as DoctorReport?
                val items = report?.items
                // The help callback fires at most once, for the first all-files-access item that
                // is not HEALTHY. The doctor rerun below happens regardless of the report.
                if (items != null && !items.isEmpty()) {
                    for (item: DoctorItem in items) {
                        if (item.id == "host_all_files_access" && item.status != HealthStatus.HEALTHY) {
                            onOpenPermissionHelp.invoke()
                            break
                        }
                    }
                }
                val doctor = model.doctor
                val job = doctor.job
                // A new doctor job starts only if none exists or the last one is no longer active,
                // and the job is stored back so the next call sees it. Repeated taps therefore do
                // not stack runs.
                if (job == null || !job.isActive) {
                    doctor.job = doctor.scope.launch(block = DoctorJob(6, null, doctor))
                }
                Unit
            }
            13 -> {
                val snapshot = secondary as ReadableValue<*>
                val onRefine = primary as ReadableValue<*>
                val countSource = tertiary as Callback
                // A null snapshot or refine callback passes through as null. The count source must
                // return a Number, which is truncated to Int.
                CallbackBundle(
                    snapshot.value as ResultCallback?,
                    onRefine.value as UnaryCallback?,
                    (countSource.invoke() as Number).toInt(),
                )
            }
            14 -> {
                (primary as ThemeSwitchHost).apply {
                    val themeName = tertiary as String
                    (secondary as MutableValue<String?>).value = null
                    // Unlike case 0, the value is cleared before the launch is issued.
                    ScopeSupport.scopeOf(this).launch(block = ViewModelJob(this, themeName, null, 1))
                }
                Unit
            }
            15 -> {
                val host = primary as ThemeSwitchHost
                val action = tertiary as String
                val params = secondary as String?
                val repository = host.repository
                // Returns a cold flow, so the repository is not touched until the flow is
                // collected.
                flow(block = RepositoryFlow(repository, action, params, null, 15))
            }
            16 -> {
                val slotFiller = primary as BinaryCallback
                val slotReg = tertiary as ResultHolder
                val key = secondary as Any
                val owner = slotReg.owner as SlotOwner
                // Lazily creates the owner's scope map and one SlotScope per key, so calls with
                // the same key reuse the same scope. stale is set to false before the filler runs
                // with that scope and key.
                var scopes = owner.scopes
                if (scopes == null) {
                    scopes = ScopeMap()
                    owner.scopes = scopes
                }
                var scope: Any? = scopes.get(key)
                if (scope == null) {
                    scope = SlotScope(owner)
                    scopes.set(key, scope)
                }
                val slotScope = scope as SlotScope
                slotScope.stale = false
                slotFiller.invoke(slotScope, key)
                Unit
            }
            17 -> {
                val activity = primary as MainActivity
                val update = tertiary as AppUpdateInfo
                val pendingUpdate = secondary as MutableValue<AppUpdateInfo?>
                // Any exception from parsing or startActivity, for example when no activity can
                // view the URL, is swallowed. The pending update is cleared either way.
                runCatching {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Objects.requireNonNull(Uri.parse(update.downloadUrl)),
                        ),
                    )
                }
                pendingUpdate.value = null
                Unit
            }
            18 -> {
                (primary as McpServerConfig).run {
                    (secondary as MutableValue<String?>).value = name
                    (tertiary as MutableValue<String?>).value = null
                }
                Unit
            }
            19 -> {
                (primary as ChatViewModel).apply {
                    val serverName: String = (tertiary as McpServerConfig).name
                    ScopeSupport.scopeOf(this).launch(block = SettingsJob(this, serverName, null, 1))
                    (secondary as MutableValue<String?>).value = null
                }
                Unit
            }
            20 -> {
                val detected = tertiary as DetectedLocalMcpServer
                (primary as UnaryCallback).invoke(detected.config)
                (secondary as MutableValue<Any?>).apply {
                    // The callback gets the config before the name is added to the set. The stored
                    // value must already be a Set, and adding an existing name keeps the set as it
                    // was.
                    value = SetOps.plus(value as Set<*>, detected.config.name)
                }
                Unit
            }
            21 -> {
                val sheet = primary as SheetHost
                val scope = tertiary as CoroutineScope
                val target = secondary as SheetHost
                // confirmChange can veto expansion. The case returns true whether or not the
                // expansion job is launched.
                if (sheet.state.confirmChange.invoke(SheetPosition.Expanded) as Boolean) {
                    scope.launch(block = SheetJob(target, null, 6))
                }
                true
            }
            22 -> {
                val config = primary as AgentConfig?
                val selected = tertiary as Set<*>?
                val definition = secondary as AgentProviderDefinition
                // With no config, the holder starts with a set of at most the first model: models
                // [a, b, c] give {a}, and an empty list gives an empty set. Otherwise the given
                // selection, possibly null, is held.
                StateHolders.holderOf(
                    if (config == null) ListOps.toSet(ListOps.take(definition.models, 1)) else selected,
                )
            }
            23 -> {
                val context = primary as Context
                val profiles = tertiary as ReadableValue<*>
                val exportDialogVisible = secondary as MutableValue<Boolean>
                // With no profiles, a toast is shown and the dialog flag is left unchanged.
                if ((profiles.value as List<*>).isEmpty()) {
                    Toast.makeText(context, "暂无模型档案可导出", Toast.LENGTH_SHORT).show()
                } else {
                    exportDialogVisible.value = true
                }
                Unit
            }
            24 -> {
                (primary as ChatViewModel).apply {
                    val configId: String = (tertiary as AgentConfig).id
                    ScopeSupport.scopeOf(this).launch(block = SettingsJob(this, configId, null, 2))
                    (secondary as MutableValue<String?>).value = null
                }
                Unit
            }
            25 -> {
                val entries = primary as ArrayList<*>
                val current = tertiary as ItemList
                val add = secondary as Callback
                // add runs once per missing entry. Example: 5 entries and 3 items give two calls.
                // When current already has as many items or more, missing is zero or negative and
                // the loop does nothing.
                val missing = entries.size - current.items().size
                var i = 0
                while (i < missing) {
                    add.invoke()
                    i++
                }
                Unit
            }
            26 -> {
                val host = primary as ProviderHost
                val definition = tertiary as AgentProviderDefinition
                val dialogVisible = secondary as MutableValue<Boolean>
                val providerId: String = definition.providerId
                // Re-resolves the definition from the registry by id and resets every form field
                // from it. The model becomes the first listed model or an empty string, probe
                // results and error are cleared, and then the dialog closes.
                val resolved: AgentProviderDefinition = host.registry.find(providerId)
                host.displayName.value = resolved.displayName
                host.baseUrl.value = resolved.baseUrl
                val firstModel = ListOps.firstOrNull(resolved.models) as String?
                host.model.value = firstModel ?: ""
                host.probeResults.value = EmptyItems.instance
                host.errorMessage.value = null
                dialogVisible.value = false
                Unit
            }
            27 -> {
                (primary as UnaryCallback).invoke((tertiary as SelectionItem).value)
                (secondary as MutableValue<Boolean>).apply {
                    value = false
                }
                Unit
            }
            28 -> {
                val anchor = primary as TextAnchor?
                val document = tertiary as Document
                val source = secondary as SegmentSource
                if (anchor != null) {
                    // Example: an anchor at offset 120 with baseOffset 100 moves the document to
                    // 20.
                    document.moveTo(document.offsetOf(anchor) - document.baseOffset)
                }
                // Segments already present from baseOffset onward come first. Segments from the
                // source that follow the last one's end are appended after them.
                val existing: List<*> = Segments.collect(document, null, document.baseOffset, null)
                val last = ListOps.lastOrNull(existing) as Segment?
                val end: Int? = last?.end
                // When the document has no segments, end is null and segmentsAfter receives null.
                var following: List<*> = source.segmentsAfter(end)
                // 用已有末尾位置替换后续第一段的结束位置
                if (end != null && !following.isEmpty()) {
                    val first = ListOps.first(following) as Segment
                    val rest = ListOps.drop(following, 1)
                    val start = first.start
                    following = ListOps.plus(ListFactory.of(Segment(start, null, end)), rest)
                }
                // The source snapshot is taken after the segments have been combined.
                SegmentResult(ListOps.plus(existing, following), source.snapshot())
            }
            else -> {
                // Tries each candidate intent in order and stops at the first whose startActivity
                // does not throw. If every one throws, a long toast asks the user to configure the
                // app manually.
                val context = primary as Context
                val value = secondary as ReadableValue<*>
                val brand = tertiary as ReadableValue<*>
                val vendor = value.value as DeviceVendor
                val target = brand.value as SettingsTarget
                val packageName = context.packageName
                // target selects the kind of setting, and for ordinal 0 the vendor selects a list
                // of vendor-specific components. Every list ends with the app details screen as
                // the last fallback.
                when (target.ordinal) {
                    0 -> when (vendor.ordinal) {
                        0 -> ListFactory.ofAll(
                            arrayOf(
                                SettingsIntents.componentIntent("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
                                SettingsIntents.componentIntent("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity"),
                                SettingsIntents.componentIntent("com.miui.securitycenter", "com.miui.powercenter.PowerSettings"),
                                SettingsIntents.appDetailsIntent(packageName),
                            ),
                        )
                        1 -> ListFactory.ofAll(
                            arrayOf(
                                SettingsIntents.componentIntent("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
                                SettingsIntents.componentIntent("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"),
                                SettingsIntents.componentIntent("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
                                SettingsIntents.appDetailsIntent(packageName),
                            ),
                        )
                        2 -> ListFactory.ofAll(
                            arrayOf(
                                SettingsIntents.componentIntent("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
                                SettingsIntents.componentIntent("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
                                SettingsIntents.componentIntent("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"),
                                SettingsIntents.appDetailsIntent(packageName),
                            ),
                        )
                        3 -> ListFactory.ofAll(
                            arrayOf(
                                SettingsIntents.componentIntent("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
                                SettingsIntents.componentIntent("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
                                SettingsIntents.componentIntent("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"),
                                SettingsIntents.appDetailsIntent(packageName),
                            ),
                        )
                        4 -> ListFactory.ofAll(
                            arrayOf(
                                SettingsIntents.componentIntent("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity"),
                                SettingsIntents.componentIntent("com.meizu.safe", "com.meizu.safe.security.AppSecActivity"),
                                SettingsIntents.appDetailsIntent(packageName),
                            ),
                        )
                        // Vendors 5 and 6 have no dedicated screen, so only app details is tried.
                        5 -> ListFactory.of(SettingsIntents.appDetailsIntent(packageName))
                        6 -> ListFactory.of(SettingsIntents.appDetailsIntent(packageName))
                        else -> {
                            // An unlisted vendor ordinal calls unmatchedBranch and makes invoke
                            // return null, with no toast.
                            Failures.unmatchedBranch()
                            return null
                        }
                    }
                    // The per-package request to ignore battery optimizations is tried first, then
                    // the general list, then app details.
                    1 -> ListFactory.ofAll(
                        arrayOf(
                            Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:$packageName")),
                            Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"),
                            SettingsIntents.appDetailsIntent(packageName),
                        ),
                    )
                    2 -> ListFactory.of(SettingsIntents.appDetailsIntent(packageName))
                    // The overlay permission screen is opened for this package, with app details
                    // as the fallback.
                    3 -> ListFactory.ofAll(
                        arrayOf(
                            Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:$packageName")),
                            SettingsIntents.appDetailsIntent(packageName),
                        ),
                    )
                    // The notification settings screen is scoped to this package through the
                    // APP_PACKAGE extra.
                    4 -> ListFactory.ofAll(
                        arrayOf(
                            Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                .putExtra("android.provider.extra.APP_PACKAGE", packageName),
                            SettingsIntents.appDetailsIntent(packageName),
                        ),
                    )
                    else -> {
                        // An unlisted target ordinal returns null from invoke without trying any
                        // intent.
                        Failures.unmatchedBranch()
                        return null
                    }
                }.firstNotNullOfOrNull { intent ->
                    runCatching { context.startActivity(intent as Intent) }.getOrNull()
                } ?: Toast.makeText(context, "无法直接跳转，请在系统设置的应用管理中手动配置", Toast.LENGTH_LONG).show()
                Unit
            }
        }
    }
}
