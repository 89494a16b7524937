/*
 * Handles values from many different flows in one FlowCollector, with branch choosing how emit
 * casts the value and what it updates on the captured object. Every branch casts captured to the
 * type it needs, so a branch must be paired with the matching captured object or the cast fails.
 * Most branches push the value into state or into a system service. Branch 5 ignores the value and
 * suspends in awaitAndRelease, and the last branch attaches or removes a floating HUD window.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.ViewManager
import android.view.WindowManager
import android.view.inputmethod.CursorAnchorInfo
import kotlinx.coroutines.flow.FlowCollector
import top.meltador.taixu.core.model.RepairProgress
import top.meltador.taixu.ui.workflow.hud.WorkflowHudService
import unnamed.FlagToggle as ToggleState
import unnamed.ParamsListener as ActionParams

class StateFlowCollector(private val branch: Int, val captured: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val branch = this.branch
        when (branch) {
            0 -> {
                val it = value as Unit
                val oiVar = captured as ComposeHolder
                // On SDK levels below 34 the emission is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    oiVar.inputManager().startStylusHandwriting(oiVar.view as View)
                }
            }

            1 -> {
                val it = value as Unit
                val oiVar = this.captured as ActionParams
                oiVar.notifyChanged()
            }

            2 -> {
                val info = value as CursorAnchorInfo
                val inputHolder = this.captured as InputHolder
                val oiVar = inputHolder.params
                oiVar.inputMethodManager().updateCursorAnchorInfo(oiVar.view as View, info)
            }

            3 -> {
                val currentAction = value as RepairProgress
                val oiVar = this.captured as CommandExecutor
                oiVar.lastResultState.value = currentAction
            }

            4 -> {
                val progress = value
                // Values of any other type are dropped. The handler receives the downloaded bytes
                // and then the total bytes, in that order.
                if (progress is DownloadProgress) {
                    val handler = captured as Function2<Any?, Any?, Any?>
                    handler.invoke(progress.downloadedBytes, progress.totalBytes)
                }
            }

            5 -> {
                val safeDismiss = value as String
                // The emitted string is not used. emit returns only after await has completed and
                // release has run.
                awaitAndRelease()
            }

            6 -> {
                val data = value as ActionPair2
                val compileInProgress = data.first as Boolean
                val compileSuspended = data.second as Boolean
                // When the first flag is false the toggle is left as it was. For example, (true,
                // true) sets it to false and (true, false) sets it to true.
                if (compileInProgress) {
                    val toggleState = captured as ToggleState
                    toggleState.value = !compileSuspended
                }
            }

            7 -> {
                val sessionFlow = value as FlowSource?
                if (sessionFlow != null) {
                    val sid = sessionFlow.id
                    val sessionViewModel = captured as SessionViewModel
                    val pendingSwitchData = sessionViewModel.pendingSwitch
                    if (pendingSwitchData != null) {
                        val cols = (pendingSwitchData.first as Number).toInt()
                        val rows = (pendingSwitchData.second as Number).toInt()
                        // Cleared before the resize so a pending size is applied only once, to the
                        // first non-null session emitted after it was set.
                        sessionViewModel.pendingSwitch = null
                        val manager = sessionViewModel.sessionManager
                        manager.resizeTerminal(cols, sid, rows)
                        // The buffer limit is set from the column count, not the row count.
                        manager.setBufferLimit(cols, sid)
                    }
                }
            }

            8 -> {
                val tab = value as String
                val panelScope = (captured as ClipboardHost)
                // Any change of tab resets the copied flag, whatever the new tab is.
                panelScope.copied.value = false
            }

            9 -> {
                val it = value as List<*>
                val oiVar = captured as ToolStoreViewModel
                oiVar.detailsState.value = it
            }

            else -> {
                val state = value as HudState?
                val service = captured as WorkflowHudService
                // A null state stops the whole service instead of just hiding the HUD.
                if (state == null) {
                    service.stopSelf()
                    return
                }
                // The HUD is shown unless it is both hidden and not visible. Hidden true with
                // visible false goes to removeHud, and every other pair takes the attach path.
                if (!state.hidden || state.visible) {
                    val hudFlags = WorkflowHudService.DEFAULT_FLAGS
                    val windowManager: ViewManager? = service.windowManager
                    if (windowManager != null) {
                        val rootView = service.composeView
                        if (rootView != null) {
                            val layoutParams: WindowManager.LayoutParams? = service.layoutParams
                            // attached prevents adding the same view twice. If windowManager,
                            // composeView or layoutParams is null, the state is ignored.
                            if (layoutParams != null && !service.attached) {
                                try {
                                    windowManager.addView(rootView, layoutParams)
                                    val lifecycleOwner = service.lifecycleOwner
                                    if (lifecycleOwner != null) {
                                        // Once the view is added, the lifecycle is started first
                                        // and then resumed.
                                        lifecycleOwner.registry.handleLifecycleEvent(
                                            LifecycleEvent.ON_START,
                                        )
                                        lifecycleOwner.registry.handleLifecycleEvent(
                                            LifecycleEvent.ON_RESUME,
                                        )
                                    }
                                    // Set only after addView and the lifecycle events have
                                    // succeeded. If any of them throws, the error is dropped,
                                    // attached stays false, and the next visible state tries
                                    // again.
                                    service.attached = true
                                } catch (t: Throwable) {
                                }
                            }
                        }
                    }
                    return
                }
                val hudFlags = WorkflowHudService.DEFAULT_FLAGS
                service.removeHud()
            }
        }
    }

    /**
     * Suspends until the captured ShortcutManager's await returns, then releases it. release is
     * not reached if await throws.
     */
    suspend fun awaitAndRelease() {
        val holder = captured as ShortcutManager
        holder.await()
        holder.release()
    }
}
