package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import androidx.lifecycle.ViewModelProvider
import top.meltador.taixu.R
import uihost.Colors
import uihost.Effects
import uihost.HostState
import uihost.Spacing
import uihost.Ui

/** The app's screens that the navigation opens. */
object Screens {
    private val header = Colors.of(0xff161b22)
    private val border = Colors.of(0xff30363d)

    /** The terminal themes' background and text colours, as the appearance page's swatches show them. */
    private val themes = mapOf(
        "obsidian" to (0xff0f1117 to 0xffe2e2e9), "matrix" to (0xff0a0f0d to 0xff10b981),
        "amber" to (0xff140f0a to 0xfff59e0b), "aurora" to (0xff0d1424 to 0xff38bdf8),
    )

    private fun <T> remember(c: gr2, init: () -> T): T {
        var value = c.Q()
        if (value === w81.a) {
            value = init()
            c.n0(value)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    /**
     * The terminal (TerminalDestination): a bar with the way back, then the active session's output
     * and input above the key bar (KeyBarContent). [command], when given, is typed into the first
     * session that opens. [embedded] leaves the bar out. Bit 4 of [defaults] leaves [embedded]
     * out (false), bit 8 [viewModel] (the activity's).
     */
    @JvmStatic
    fun terminalScreen(onBack: ActionCallback, command: String?, embedded: Boolean, viewModel: TerminalViewModel?, composer: Composer, changed: Int, defaults: Int) {
        val c = composer
        val vm = (if (defaults and 8 != 0) null else viewModel) ?: ViewModelProvider.create(e94.a(c))[KeyboardState::class]
        val noBar = defaults and 4 == 0 && embedded
        val lines = Effects.collect(c, vm.lines, vm.lines.value)
        val title = Effects.collect(c, vm.title, vm.title.value)
        val error = Effects.collect(c, vm.errorMessage, vm.errorMessage.value)
        val activeId = Effects.collect(c, vm.sessionManager.activeIdFlow, vm.sessionManager.activeIdFlow.value)
        val fontSize = remember(c) { ItemOverlay(vm.fontSize.value.toFloat()) }
        // The kept size applies as it changes; a pinch zooms from it.
        val keptSize = Effects.collect(c, vm.fontSize, vm.fontSize.value).value
        Effects.launched(c, keptSize) { _: Any?, _: Any? ->
            fontSize.floatValue = keptSize.toFloat()
            Unit
        }
        val (surfaceArgb, textArgb) = themes[Effects.collect(c, vm.theme, vm.theme.value).value] ?: themes.getValue("obsidian")
        val surface = Colors.of(surfaceArgb)
        val text = Colors.of(textArgb)
        val width = remember(c) { ItemOverlay(0f) }
        val height = remember(c) { ItemOverlay(0f) }
        val keyboard = remember(c) { TextStyleProvider(c.host.context) }
        val listState = remember(c) { FontFamilyHolder() }
        val focusRequester = remember(c) { ScopeHolder() }
        val cursorLine = remember(c) { HostState(-1) }
        val follow = remember(c) { HostState(true) }
        val input = remember(c) { HostState(ws7("")) }
        val focused = remember(c) { HostState(false) }
        val keysEnabled = remember(c) { HostState(false) }
        val commandSent = remember(c) { booleanArrayOf(command == null) }
        val sessions = Effects.collect(c, vm.sessionManager.sessionsFlow, vm.sessionManager.sessionsFlow.value)
        val sessionsOpen = remember(c) { HostState<Any?>(false) }
        cursorLine.value = vm.cursorRow()
        keysEnabled.value = activeId.value != null && error.value == null

        // The session's size in cells follows the output area's size and the font size.
        val density = Ui.density(c)
        Effects.launched(c, Triple(width.floatValue, height.floatValue, fontSize.floatValue)) { _: Any?, _: Any? ->
            val paint = Paint().apply {
                typeface = Typeface.MONOSPACE
                textSize = fontSize.floatValue * density.b() * density.o0()
            }
            val columns = ((width.floatValue - 24f * density.b()) / paint.measureText("M")).toInt()
            val rows = ((height.floatValue - 16f * density.b()) / paint.fontSpacing).toInt()
            if (columns > 0 && rows > 0) vm.resize(columns, rows)
            kotlin.Unit
        }
        // New output is followed: the list scrolls to its last line.
        Effects.launched(c, lines.value) { _: Any?, _: Any? ->
            if (follow.value && lines.value.isNotEmpty()) j04.j(listState, lines.value.size - 1)
            if (!commandSent[0] && activeId.value != null) {
                commandSent[0] = true
                vm.sendText(command + "\r")
            }
            kotlin.Unit
        }

        Ui.column(c, Ui.fillMaxSize()) {
            c.e0(1)
            if (!noBar) {
                Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(8f, 4f)), Spacing(8f, Spacing.START), Ui.centerVertically) {
                    Ui.button(c, { onBack.invoke() }, filled = false) { Ui.text(c, "返回") }
                    Ui.text(c, "终端", Ui.weight(1f), sizeSp = 18f, bold = true)
                    // The sessions button (its list's flag set by DismissAction 8)
                    PanelContentLambda(3, sessions.value, sessionsOpen).invoke(object : RowContentScope {}, c, 1)
                }
            }
            c.r(false)
            Ui.box(c, Ui.fillMaxWidth().F(Ui.weight(1f))) {
                KeyBarContent(
                    border, surface, header, vm as KeyboardState, title, ActionCallback { vm.copyScreen() }, text, ActionDispatcher(5, vm.context, vm),
                    fontSize, width, height, keyboard, listState, lines, cursorLine, focusRequester, error, activeId.value ?: "", follow,
                    input, focused, keysEnabled,
                ).invoke(r75(0f, 0f, 0f, 0f), c, 0)
            }
            c.e0(2)
            if (sessionsOpen.value == true) sessionsList(c, vm, sessions, activeId.value, sessionsOpen)
            c.r(false)
        }
    }

    /**
     * The terminal's sessions (its root is not in the first commit; its parts are CleanupPanelContent 11 to 18): a tap on
     * a session makes it the active one, its close icon asks first and closes it (UiActionRunner 6); "新建会话" opens the
     * new session's form (ComposeLambda2 13): the distro (the runtime's current one at first), a name and a starting folder.
     */
    private fun sessionsList(c: Composer, vm: TerminalViewModel, listed: HostState<List<FlowSource>>, activeId: String?, open: HostState<Any?>) {
        val sessions = listed.value
        val closing = remember(c) { HostState<Any?>(null) }
        val form = remember(c) { HostState(false) }
        val distros = remember(c) { vm.distros().map { TerminalTarget(it, it) } }
        val target = remember(c) { HostState<Any?>(vm.sessionManager.settings.defaultHost.value) }
        val name = remember(c) { HostState<Any?>("") }
        val folder = remember(c) { HostState<Any?>("/root") }
        uihost.Controls.dialog(c, ft2.q0(R.string.terminal_sessions_desc, c), { open.value = false }) {
            for (session in sessions) {
                c.e0(session.id.hashCode())
                Ui.row(c, Ui.fillMaxWidth().F(Ui.clickable {
                    vm.selectSession(session.id, false)
                    open.value = false
                }), Spacing(8f, Spacing.START), Ui.centerVertically) {
                    Ui.text(c, session.name, Ui.weight(1f), sizeSp = 15f, maxLines = 1)
                    c.e0(1)
                    if (session.id == activeId) CleanupPanelContent(14).invoke(c, 0)
                    c.r(false)
                    Ui.button(c, { closing.value = session.id }, filled = false) { CleanupPanelContent(16).invoke(c, 0) }
                }
                c.r(false)
            }
            Ui.row(c, Ui.fillMaxWidth().F(Ui.clickable { form.value = true }).F(Ui.padding(0f, 8f))) { CleanupPanelContent(11).invoke(c, 0) }
        }
        val id = closing.value as String?
        c.e0(3)
        if (id != null) {
            val close = UiActionRunner(vm, closing, listed, vm.context, id, 6)
            Ui.alertDialog(
                c, { closing.value = null },
                { Ui.button(c, { close.invoke() }) { Ui.text(c, "关闭") } },
                { Ui.button(c, { closing.value = null }, filled = false) { Ui.text(c, "取消") } },
                { CleanupPanelContent(17).invoke(c, 0) },
                {
                    Ui.column(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START)) {
                        CleanupPanelContent(18).invoke(c, 0)
                        c.e0(1)
                        if (sessions.size == 1) CleanupPanelContent(13).invoke(c, 0)
                        c.r(false)
                    }
                },
            )
        }
        c.r(false)
        c.e0(4)
        if (form.value) {
            uihost.Controls.dialog(c, null, { form.value = false }) {
                ComposeLambda2(distros, name, listOf("/root", "/workspace"), target, sessions.map { it.name }.distinct(), folder).invoke(c, 0)
                Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                    Ui.button(c, { form.value = false }, filled = false) { Ui.text(c, "取消") }
                    Ui.button(c, {
                        vm.newSession(name.value as String, folder.value as String, target.value as String)
                        open.value = false
                    }, filled = false) {
                        CleanupPanelContent(15).invoke(c, 0)
                        Ui.text(c, "启动")
                    }
                }
            }
        }
        c.r(false)
    }

    /** The workflow picker's run button's icon (ComposeScreenLambda). */
    @JvmField val definitionIcon: Any = IconContent(RefreshKind.Play)

    /**
     * The workshop's script editor (WorkshopScriptEditorDestination): the build script for [host]'s project type (the
     * user's newest, else the built-in one) in a text field; "保存" writes it back, as a new script of the user's when
     * it was built in or there was none.
     */
    @JvmStatic
    fun scriptEditorScreen(host: WorkspaceHost, onBack: ActionCallback, modifier: so4?, composer: Composer, changed: Int) {
        val c = composer
        val owner = e94.a(c)
        val dao = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[ConfigViewModel::class].presetRepository.dao
        val type = host.name.lowercase()
        val script = remember(c) { HostState(loadScript(dao, type)) }
        val text = remember(c) { HostState(script.value?.content ?: "") }
        val status = remember(c) { HostState("") }
        Ui.column(c, (modifier ?: po4.e).F(Ui.fillMaxSize()).F(Ui.padding(8f)), Spacing(8f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.button(c, { onBack.invoke() }, filled = false) { Ui.text(c, "返回") }
                Ui.text(c, "构建脚本 · " + host.name, Ui.weight(1f), sizeSp = 18f, bold = true)
                Ui.button(c, {
                    val now = System.currentTimeMillis()
                    val old = script.value
                    val saved = if (old == null || old.builtin) Preset(java.util.UUID.randomUUID().toString(), old?.name ?: host.name, old?.description ?: "",
                        type, text.value, false, now, now) else old.copy(content = text.value, updatedAt = now)
                    m31.K(DaoBlock(27, dao, saved), dao.database, false, true)
                    script.value = saved
                    status.value = "已保存"
                }) { Ui.text(c, "保存") }
            }
            c.e0(1)
            if (status.value.isNotEmpty()) {
                Ui.text(c, status.value, color = Ui.colors(c).s, sizeSp = 13f)
            }
            c.r(false)
            uihost.Controls.textField(c, text.value, { text.value = it }, Ui.fillMaxWidth().F(Ui.weight(1f)), null, false)
        }
    }

    /** The script for the project [type]: the user's newest, else the built-in one, else none. */
    fun loadScript(dao: PresetDao, type: String): Preset? = dao.database.perform(true, false) { connection ->
        val statement = (connection as SQLiteConnection).prepare(
            "SELECT `id`, `name`, `description`, `projectType`, `content`, `isBuiltin`, `createdAt`, `updatedAt` FROM `build_scripts` " +
                "WHERE `projectType` = ? ORDER BY `isBuiltin`, `updatedAt` DESC LIMIT 1",
        )
        try {
            statement.bindText(1, type)
            if (statement.step()) {
                Preset(statement.getText(0), statement.getText(1), statement.getText(2), statement.getText(3), statement.getText(4),
                    statement.getLong(5) != 0L, statement.getLong(6), statement.getLong(7))
            } else null
        } finally {
            statement.close()
        }
    } as Preset?

    /** The detail screen ComposeScreenLambda kind 17 opens for [args] (its body is not in the first commit). */
    @JvmStatic
    fun detailScreen(onBack: ActionCallback, args: ScreenArgs, composer: gr2, changed: Int) {
        NotInFirstCommit("the detail screen").invoke(composer, changed)
    }
}
