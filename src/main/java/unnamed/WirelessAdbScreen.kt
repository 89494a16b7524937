/*
 * Builds the device tools page: gets the device tools view model, turns its ADB status, discovery,
 * log, busy and status flows into composition state, and keeps the form's fields in remembered
 * slots. A launched effect keyed on the view model starts discovery, and WirelessAdbLambda draws
 * the panel inside a scrolling, padded column.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import uihost.Effects
import uihost.HostState
import uihost.ScrollElement
import uihost.Ui

/**
 * The device tools page (AdbLogcatDestination): the built-in wireless ADB panel and the app log
 * capture (WirelessAdbLambda's panel) over the device tools view model. Discovery runs while the
 * page shows.
 */
object WirelessAdbScreen {
    /** The column the panel lays out in (ColumnScope). */
    private val columnScope = object : p41 {}

    @Suppress("UNCHECKED_CAST")
    private fun <T> remember(c: gr2, init: () -> T): T {
        var value = c.Q()
        // When the slot holds w81.a, init runs and its result is written back, so later
        // recompositions read that same object.
        if (value === w81.a) {
            value = init()
            c.n0(value)
        }
        return value as T
    }

    fun compose(composer: gr2) {
        val c = composer
        val owner = e94.a(c)
        val viewModel = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[DeviceToolsViewModel::class]
        val manager = viewModel.adbManager
        // Each flow is collected starting from its current value, so the first frame already shows
        // real data.
        val adbState = Effects.collect(c, manager.status, manager.status.value)
        val discovery = Effects.collect(c, manager.scanState, manager.scanState.value)
        val logOutput = Effects.collect(c, viewModel.resultState, viewModel.resultState.value)
        val busy = Effects.collect(c, viewModel.loadingState, viewModel.loadingState.value)
        val status = Effects.collect(c, viewModel.statusState, viewModel.statusState.value)
        val pairingCode = remember(c) { HostState("") }
        val logTarget = remember(c) { HostState("") }
        val logOption = remember(c) { HostState("") }
        // Holds text; ViewModelFormAction trims it, and text that is not a number becomes 0 lines.
        val logLimit = remember(c) { HostState("200") }
        val logFilter = remember(c) { HostState("") }
        // CharStateAction replaces this level when the user taps a level button.
        val logLevel = remember(c) { HostState('I') }
        Effects.launched(c, viewModel) { _: Any?, _: Any? ->
            viewModel.startWirelessAdbDiscovery()
            Unit
        }
        val context = c.k(ak.b) as android.content.Context
        val panel = WirelessAdbLambda(
            context, logOutput, adbState, discovery, pairingCode, viewModel, busy, status,
            logTarget, logOption, logLimit, logFilter, logLevel,
        )
        Ui.column(c, Ui.fillMaxSize().F(ScrollElement(1)).F(Ui.padding(16f, 12f))) {
            panel.invoke(columnScope, c, 0)
        }
    }
}
