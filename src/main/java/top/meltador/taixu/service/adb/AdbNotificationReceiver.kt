/*
 * Runs the wireless-debugging pairing helper as a notification. `show` posts an ongoing
 * notification whose reply action carries a pairing code, and `onReceive` handles the broadcasts
 * its two actions send. A pair broadcast reads the typed code, asks the app's `adbManager` to
 * pair, and reposts the notification with the result. A disable broadcast runs `AdbTaskCoroutine`
 * kind 0 and then cancels the notification. Both run on a shared IO scope while `goAsync` keeps
 * the broadcast open.
 */
package top.meltador.taixu.service.adb

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import top.meltador.taixu.TaiXuApplication
import unnamed.AdbTaskCoroutine
import unnamed.PreferenceRepo

/**
 * The notification shade's pairing helper ("通知栏配对助手"): while the setting is on, an ongoing
 * notification takes the pairing code of wireless debugging (RemoteInput) and pairs with the phone
 * through the app's ADB client, as the device tools page does; "关闭" turns the helper off
 * (AdbTaskCoroutine kind 0).
 */
class AdbNotificationReceiver : BroadcastReceiver() {
    /** The settings the helper's switch is kept in. */
    lateinit var preferences: PreferenceRepo

    override fun onReceive(context: Context, intent: Intent) {
        val app = context.applicationContext as TaiXuApplication
        // `preferences` is filled before any work starts, because the receiver itself is handed to
        // `AdbTaskCoroutine` below.
        preferences = app.component.preferenceRepo.get() as PreferenceRepo
        // `goAsync` keeps the broadcast pending after `onReceive` returns, so the suspending pair
        // call can complete; the `finally` block releases it whether the work succeeds or throws.
        val pending = goAsync()
        scope.launch {
            try {
                when (intent.action) {
                    ACTION_PAIR -> {
                        // A missing reply or an empty field gives an empty string, and surrounding
                        // spaces are trimmed, so " 123456 " becomes "123456".
                        val code = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(KEY_CODE)?.toString()?.trim().orEmpty()
                        // An empty code short-circuits to failure without calling `pair`.
                        val paired = code.isNotEmpty() && app.adbManager.pair(code)
                        show(context, if (paired) "配对成功，可在设备工具中连接" else "配对失败，请检查配对码后重试")
                    }
                    ACTION_DISABLE -> {
                        AdbTaskCoroutine(0, this@AdbNotificationReceiver).invoke(null)
                        cancel(context)
                    }
                }
            } finally {
                pending.finish()
            }
        }
    }

    companion object {
        const val ACTION_PAIR = "top.meltador.taixu.action.ADB_PAIR"
        const val ACTION_DISABLE = "top.meltador.taixu.action.ADB_NOTIFICATION_OFF"
        const val KEY_CODE = "pairing_code"
        const val CHANNEL = "adb_pairing"
        const val NOTIFICATION_ID = 7100

        /**
         * The `SupervisorJob` keeps one failed broadcast's coroutine from cancelling the others on
         * this scope.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /** Shows (or updates) the helper's notification with [status] under its input. */
        @JvmStatic
        fun show(context: Context, status: String = "输入无线调试中显示的六位配对码") {
            val manager = context.getSystemService(NotificationManager::class.java)!!
            // Creating a channel whose id already exists does not add a second one, so repeated
            // `show` calls reuse it.
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "无线调试配对", NotificationManager.IMPORTANCE_LOW))
            // This intent is mutable because the system writes the `RemoteInput` reply into it
            // when the user sends. The close intent below needs no such fill-in and stays
            // immutable.
            val pair = PendingIntent.getBroadcast(
                context, 0, Intent(context, AdbNotificationReceiver::class.java).setAction(ACTION_PAIR),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
            )
            val off = PendingIntent.getBroadcast(
                context, 1, Intent(context, AdbNotificationReceiver::class.java).setAction(ACTION_DISABLE),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            val input = RemoteInput.Builder(KEY_CODE).setLabel("配对码").build()
            val notification = Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                .setContentTitle("无线调试配对助手")
                .setContentText(status)
                .setOngoing(true)
                .addAction(Notification.Action.Builder(null, "输入配对码", pair).addRemoteInput(input).build())
                .addAction(Notification.Action.Builder(null, "关闭", off).build())
                .build()
            // `show` and `cancel` use the same id, so each `show` replaces the earlier
            // notification instead of adding another.
            manager.notify(NOTIFICATION_ID, notification)
        }

        @JvmStatic
        fun cancel(context: Context) {
            context.getSystemService(NotificationManager::class.java)!!.cancel(NOTIFICATION_ID)
        }
    }
}
