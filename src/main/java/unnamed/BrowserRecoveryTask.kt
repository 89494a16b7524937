/*
 * Runs one of several browser-engine recovery steps as a suspend lambda, chosen by the variant
 * number. Variant 0 collects the engine's state changes with a collector carrying variant 1; 1
 * opens a blank page when no session is active, then refreshes; 2 closes the active session; 3
 * releases it; any other value restores. Registry and controller errors are caught, and some are
 * written to owner.errorMessage.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import top.meltador.taixu.runtime.browser.BrowserSessionToken

class BrowserRecoveryTask(
    private val owner: BrowserRecovery,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    /** The task as BrowserStateCollector launches it, with its unused continuation slot. */
    constructor(owner: BrowserRecovery, completion: Any?, variant: Int) : this(owner, variant)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                try {
                    owner.engineHolder.engine.stateChanges.collect(BrowserStateCollector(owner, 1))
                } catch (ignored: Throwable) {
                    // Failures while collecting are ignored.
                }
            }
            1 -> {
                try {
                    BrowserRegistry.controllerFor(owner.engineKey).let { controller ->
                        if (controller.activeSession() == null) controller.navigator.navigate("about:blank", true)
                    }
                } catch (error: Throwable) {
                    // A fixed fallback text is used when the exception carries no message.
                    owner.errorMessage.value = error.message ?: "浏览器引擎尚未就绪"
                }
                // Runs after both a successful navigation and a caught failure.
                owner.refresh()
            }
            2 -> {
                val controller = runCatching { BrowserRegistry.controllerFor(owner.engineKey) }.getOrNull() ?: return
                val token: BrowserSessionToken = controller.activeSession() ?: run {
                    owner.finishSession()
                    return
                }
                // finishSession runs on every path once a controller is found: when no session
                // exists, when closing fails, and after a successful close.
                runCatching { controller.closeSession(token) }.onFailure {
                    owner.finishSession(); return
                }
                owner.finishSession()
            }
            3 -> {
                val controller = runCatching { BrowserRegistry.controllerFor(owner.engineKey) }.getOrNull() ?: return
                val token: BrowserSessionToken = controller.activeSession() ?: return
                // A release failure is swallowed, and no owner state changes.
                runCatching { controller.releaseSession(token) }
            }
            else -> {
                // On failure the message gets a fixed prefix, with a fixed fallback when the
                // exception has no message.
                runCatching { BrowserRegistry.controllerFor(owner.engineKey).restore(null) }.onFailure {
                    owner.errorMessage.value = "恢复失败：${it.message ?: "CDP 未启用"}"
                }
            }
        }
    }
}
