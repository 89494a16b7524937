/*
 * Draws a button whose click resets the shared dialog states and launches the download in scope.
 * The states are the same MutableState objects the dialog's text reads, so progress and failure
 * show there as they change.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.meltador.taixu.MainActivity
import top.meltador.taixu.core.model.AppUpdateInfo
import uihost.Ui

/**
 * The update dialog's confirm button: downloads the update with progress, then hands the APK to
 * the system installer and clears the pending update. A failed download can be retried.
 */
class UpdateConfirmButton(
    private val info: AppUpdateInfo,
    private val scope: CoroutineScope,
    private val activity: MainActivity,
    private val downloading: MutableState<Boolean>,
    private val progress: MutableState<Float?>,
    private val failed: MutableState<Boolean>,
    private val pending: MutableState<AppUpdateInfo?>,
) : mp2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val c = p1 as gr2
        val onClick = {
            downloading.value = true
            failed.value = false
            progress.value = null
            scope.launch {
                try {
                    // Progress is the fraction done / total. For example, 512 of 2048 gives 0.25.
                    // It stays null until the first callback.
                    val apk = activity.appUpdateManager.download(info) { done, total -> progress.value = done.toFloat() / total }
                    activity.appUpdateManager.install(activity, apk)
                    pending.value = null
                } catch (e: Exception) {
                    failed.value = true
                } finally {
                    // Runs after success and failure alike, so the button is enabled again after
                    // either.
                    downloading.value = false
                }
            }
            Unit
        }
        Ui.button(c, onClick, enabled = !downloading.value, filled = false) {
            // After a failure the label changes to the retry text.
            Ui.text(c, if (failed.value) "重试" else "立即更新")
        }
        return Unit
    }
}
