package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.core.datastore.SettingsStore

/**
 * The terminal screen's view model over the app's [SessionManager]: the active session, what is
 * typed into it, its size, copying its screen, and the error to show when a session cannot be had.
 */
open class TerminalViewModel(val context: Context, val sessionManager: SessionManager) : ViewModel() {
    val errorMessage = MutableStateFlow<String?>(null)

    /** A size (columns, rows) waiting for the next session (StateFlowCollector kind 7 applies it once). */
    var pendingSwitch: Pair<Int, Int>? = null

    private val active = combine(sessionManager.sessionsFlow, sessionManager.activeIdFlow) { sessions, id -> sessions.firstOrNull { it.id == id } }

    /** The active session as it changes (SessionFlowLambda's kind 0 collects it). */
    val sessionUpdates: Flow<FlowSource?> get() = active

    /** The settings (SessionFlowLambda's kind 1 drops its terminal_sessions entry). */
    val preferences: SettingsStore get() = (context.applicationContext as TaiXuApplication).settingsDataStore

    /** The terminal's theme (obsidian, matrix, amber or aurora), font size in sp and key haptics, as the settings keep them. */
    val theme: StateFlow<String> = preferences.terminalTheme.stateIn(viewModelScope, SharingStarted.Eagerly, "obsidian")
    val fontSize: StateFlow<Int> = preferences.terminalFontSize.stateIn(viewModelScope, SharingStarted.Eagerly, 13)
    val haptics: StateFlow<Boolean> = preferences.terminalHaptics.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /** A key of the key bar was pressed: a short vibration while the haptics are on. */
    fun keyFeedback() {
        if (!haptics.value) return
        val vibrator = context.getSystemService(android.os.Vibrator::class.java) ?: return
        vibrator.vibrate(android.os.VibrationEffect.createOneShot(20, android.os.VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /** The active session's lines (none while no session is active). */
    @OptIn(ExperimentalCoroutinesApi::class)
    val lines: StateFlow<List<TerminalLine>> = active.flatMapLatest { it?.lines ?: flowOf(emptyList()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The active session's title: its distro, then its name in brackets. */
    val title: StateFlow<String> = active.map { if (it == null) "" else "${it.host} (${it.name})" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    init {
        selectSession("", true)
        // A key the ended session could not take shows as the error, with the way to reconnect.
        viewModelScope.launch { sessionManager.inputFailures.collect { errorMessage.value = it.message ?: it.toString() } }
        viewModelScope.launch { with(SessionFlowLambda(this@TerminalViewModel, 0)) { invoke() } }
    }

    fun currentSessionId(): String? = sessionManager.activeIdFlow.value

    /** The row of the active session's cursor, -1 while no session is active. */
    fun cursorRow(): Int = activeSession()?.buffer?.let { synchronized(it) { it.cursorRow } } ?: -1

    fun activeSession(): FlowSource? = sessionManager.sessionsFlow.value.firstOrNull { it.id == currentSessionId() }

    /**
     * Makes [id] the active session. With [restart], dead sessions are dropped first and the saved
     * ones restored (or a new one started in /root); a failure is shown as [errorMessage].
     */
    fun selectSession(id: String, restart: Boolean) {
        errorMessage.value = null
        viewModelScope.launch {
            try {
                if (restart) sessionManager.refreshSessions("/root")
                sessionManager.selectSession(id)
            } catch (e: Exception) {
                errorMessage.value = e.message ?: e.toString()
            }
        }
    }

    /** The installed distros, where a new session can run. */
    fun distros(): List<String> = (sessionManager.settings as CacheManager).systems.installedNames()

    /** Starts a session in distro [host] at [path], named [name] (the default name when blank); it becomes the active one. */
    fun newSession(name: String, path: String, host: String) {
        errorMessage.value = null
        viewModelScope.launch {
            try {
                if (name.isBlank()) sessionManager.createSessionWithDefaults(path = path, host = host)
                else sessionManager.createSessionWithDefaults(name.trim(), path, host)
            } catch (e: Exception) {
                errorMessage.value = e.message ?: e.toString()
            }
        }
    }

    /** Types [text] into the active session. */
    fun sendText(text: String) {
        val id = currentSessionId() ?: return
        sessionManager.sendInput(id, text.toByteArray())
    }

    // The last size given to a session: its id, columns and rows.
    private var size: Triple<String, Int, Int>? = null

    /** The active session's size in cells: its buffer's width, then the process's terminal; an unchanged size is not given again. */
    fun resize(columns: Int, rows: Int) {
        // Without a session the size waits in pendingSwitch for the next one.
        val id = currentSessionId() ?: run { pendingSwitch = columns to rows; return }
        if (size == Triple(id, columns, rows)) return
        size = Triple(id, columns, rows)
        sessionManager.setBufferLimit(columns, id)
        sessionManager.resizeTerminal(columns, id, rows)
    }

    /** Copies the active session's lines, trailing blanks dropped, to the clipboard. */
    fun copyScreen() {
        val session = activeSession() ?: return
        val text = session.lines.value.joinToString("\n") { it.text.trimEnd() }.trimEnd()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("terminal", text))
    }

    // CaseDispatchFunction's names: the sessions it writes bytes to, and text as those bytes
    val transport: SessionManager get() = sessionManager

    companion object {
        @JvmStatic
        fun encode(text: String): ByteArray = text.toByteArray()
    }
}

/** The terminal's view model under the name CaseDispatchFunction's key handler gives it. */
typealias TerminalInput = TerminalViewModel
