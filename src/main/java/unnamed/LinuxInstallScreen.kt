/*
 * Each compose pass collects the view model's flows, derives the installable distros from the
 * installed list, and keeps the selection, mirror, sandbox list and pending action in remembered
 * state. These feed the install panel, the sandbox list and an uninstall confirmation dialog.
 * Refresh and uninstall share one action state: a launched effect consumes the REFRESH marker,
 * while a SandboxInfo opens the dialog.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import uihost.Effects
import uihost.HostState
import uihost.ScrollElement
import uihost.Ui

/**
 * The Linux install page (DistroManagementDestination): the installed distros as sandboxes
 * (SandboxListContent: a row's tap asks to uninstall it, the header's button reads them again), the
 * preset distros not installed yet, the download route, and the install's progress
 * (LinuxInstallContent) in its install panel; the environment page's view model runs the install.
 */
object LinuxInstallScreen {
    /**
     * init runs only when Q() returns w81.a; its result goes to n0 and is returned. Any other
     * value is cast to T unchecked, so a wrong type fails where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> remember(c: gr2, init: () -> T): T {
        var value = c.Q()
        if (value === w81.a) {
            value = init()
            c.n0(value)
        }
        return value as T
    }

    fun compose(composer: gr2) {
        val c = composer
        val owner = e94.a(c)
        val viewModel = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[CoroutineHost::class]
        // Each flow starts from its current value, so the first pass already shows real data.
        val installed = Effects.collect(c, viewModel.installedDistros, viewModel.installedDistros.value)
        val installing = Effects.collect(c, viewModel.installing, viewModel.installing.value)
        val progress = Effects.collect(c, viewModel.installProgress, viewModel.installProgress.value)
        val label = Effects.collect(c, viewModel.installLabel, viewModel.installLabel.value)
        val status = Effects.collect(c, viewModel.installStatus, viewModel.installStatus.value)
        val distros = viewModel.installableDistros(installed.value)
        // The selection stays on an installable distro; it is null once all are installed.
        val selected = remember(c) { HostState<Any?>(distros.firstOrNull()) }
        // Example: if debian is selected and then installed, it drops out of distros and the
        // selection moves to the first remaining preset, e.g. ubuntu.
        if (selected.value !in distros) selected.value = distros.firstOrNull()
        val mirror = remember(c) { HostState<Any?>(DownloadMirror.AUTO) }
        // The selection and mirror are read at click time, not when the lambda is built. A null
        // selection skips installDistro.
        val install = object : xo2 {
            override fun invoke(): Any? {
                (selected.value as LinuxDistro?)?.let { viewModel.installDistro(it, mirror.value as DownloadMirror) }
                return Unit
            }
        }
        val content = m31.M(
            -1_126_771_264,
            LinuxInstallContent(installing.value, distros, status.value, progress.value, label.value, selected, mirror),
            c,
        )
        val current = Effects.collect(c, viewModel.runner.currentSystem, viewModel.runner.currentSystem.value)
        val sandboxes = remember(c) { HostState<Any?>(emptyList<SandboxInfo>()) }
        // Overwritten on every pass, so the list always matches this pass's installed distros and
        // current system.
        sandboxes.value = viewModel.sandboxes(installed.value, current.value)
        // The sandbox list's action: SandboxInfo.REFRESH, or the sandbox to uninstall once confirmed.
        val action = remember(c) { HostState<Any?>(null) }
        // The effect restarts whenever action changes. It acts only on REFRESH and clears it,
        // leaving a SandboxInfo for the dialog below.
        Effects.launched(c, action.value) { _: Any?, _: Any? ->
            if (action.value === SandboxInfo.REFRESH) {
                viewModel.refreshDistros()
                action.value = null
            }
            Unit
        }
        // as? yields null for both null and REFRESH, so only a real sandbox opens the dialog.
        val pending = action.value as? SandboxInfo
        c.e0(1)
        if (pending != null) {
            Ui.alertDialog(
                c,
                onDismiss = { action.value = null },
                confirm = {
                    Ui.button(c, {
                        // Cleared before uninstalling, so the dialog closes on this tap whatever
                        // the uninstall does.
                        action.value = null
                        viewModel.uninstallDistro(pending.name)
                    }, filled = false) { Ui.text(c, "卸载") }
                },
                dismiss = { Ui.button(c, { action.value = null }, filled = false) { Ui.text(c, "取消") } },
                title = { Ui.text(c, "卸载 ${pending.name}？", sizeSp = 20f) },
                text = null,
            )
        }
        c.r(false)
        Ui.column(c, Ui.fillMaxSize().F(ScrollElement(1))) {
            Ui.column(c, Ui.fillMaxWidth().F(Ui.padding(16f, 12f)), uihost.Spacing(8f, uihost.Spacing.START)) {
                SandboxListContent(action, sandboxes).invoke(null, c, 0)
                SandboxListContent(sandboxes, action, 1).invoke(null, c, 0)
            }
            ModularFieldElement.McpToolsPanel(
                installed.value.toSet(), installing.value, status.value, progress.value, label.value, install, content, c, 0,
            )
        }
    }
}
