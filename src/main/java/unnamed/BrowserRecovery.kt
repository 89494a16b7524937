package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import top.meltador.taixu.core.browser.BrowserFamily
import top.meltador.taixu.runtime.browser.BrowserSessionToken

/**
 * The browser page's state holder (BrowserDestination), built by the view-model component over the
 * app's browser registry ([engineHolder]): the sessions of the browser [engineKey] with their tabs,
 * whether its engine is registered, the last page title and the last error. BrowserStateCollector
 * fills it from the registry and the controller, BrowserRecoveryTask opens, closes, releases and
 * restores the current session, CloseBrowserSessionJob closes one of the list.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class BrowserRecovery(val engineHolder: BrowserRegistry) : ViewModel() {
    val engineKey: String = BrowserFamily.IN_APP.name

    /** [engineKey] as CloseBrowserSessionJob names it. */
    val browserId: String get() = engineKey

    val errorMessage = MutableStateFlow<String?>(null)

    /** The last non-blank page title loaded through the engine. */
    val lastText = MutableStateFlow("")

    /** Whether the browser's engine is registered. */
    val enabledFlag = MutableStateFlow(false)

    /** Counts the sessions opened or restored through the engine; each one refreshes the list. */
    val sessionCounter = MutableStateFlow(0L)

    /** Whether a session is opened as soon as the in-app browser is registered. */
    val autoLaunchEnabled = MutableStateFlow(true)

    val sessions = MutableStateFlow<List<BrowserSessionRow>>(emptyList())

    /** The id of the session being closed, until its job ends. */
    val closingId = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch(block = BrowserRecoveryTask(this, 0))
        viewModelScope.launch { engineHolder.descriptors.collect(BrowserStateCollector(this@BrowserRecovery, 3)) }
        val controller = engineHolder.revision.map { BrowserController.tryGet(engineKey) }
        viewModelScope.launch { controller.flatMapLatest { it?.sessionChanges ?: flowOf(null) }.collect(BrowserStateCollector(this@BrowserRecovery, 2)) }
        viewModelScope.launch { controller.flatMapLatest { it?.pageTitles ?: flowOf("") }.collect(BrowserStateCollector(this@BrowserRecovery, 0)) }
        viewModelScope.launch { sessionCounter.collect { refresh() } }
    }

    /** Reads the sessions of the controller again, or none while it is not registered. */
    fun refresh() {
        val controller = BrowserController.tryGet(engineKey)
        if (controller == null) {
            sessions.value = emptyList()
            return
        }
        val current = controller.current()
        sessions.value = controller.tokens().map { BrowserSessionRow(it, controller.describe(it), it == current) }
    }

    /** The current session was closed: the list is read again. */
    fun finishSession() {
        closingId.value = null
        refresh()
    }

    /** The close of [closingId] is over. */
    fun release() {
        closingId.value = null
    }

    /** A closed session leaves the list. */
    fun removeSession() = refresh()

    /** Closes session [id]; with no session left, a blank one is opened. */
    fun closeSession(id: String) {
        closingId.value = id
        viewModelScope.launch(Dispatchers.IO) { CloseBrowserSessionJob(0, this@BrowserRecovery, id).run(this) }
    }

    /** Attaches the current session again, replacing a lost DevTools connection. */
    fun recover() {
        errorMessage.value = null
        viewModelScope.launch(Dispatchers.IO) {
            BrowserRecoveryTask(this@BrowserRecovery, 4).invoke(this)
            refresh()
        }
    }
}

/** A session as the browser page lists it: its token, its page and CDP state, and whether it is the [current] one. */
data class BrowserSessionRow(val token: BrowserSessionToken, val info: BrowserSessionInfo, val current: Boolean)
