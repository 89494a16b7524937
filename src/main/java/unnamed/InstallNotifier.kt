package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/**
 * Built by ComponentProvider (case 168): the tool installs' notifications, one per tool (its id
 * derived from the tool id, as the install flow derives it to cancel it).
 */
class InstallNotifier(
    val context: Context,
) {
    val notifications = InstallNotifications(context)

    /** Tells that the tool's install failed, with [message]. */
    fun showFailure(toolId: String, name: String, message: String) {
        notifications.post(toolId, "「$name」安装失败", message)
    }
}

class InstallNotifications(private val context: Context) {
    val manager: NotificationManager = context.getSystemService(NotificationManager::class.java)!!

    fun post(toolId: String, title: String, text: String) {
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "工具安装", NotificationManager.IMPORTANCE_DEFAULT))
        val notification = Notification.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_notify_error)
            .setContentTitle(title)
            .setContentText(text)
            .build()
        manager.notify(null, idOf(toolId), notification)
    }

    companion object {
        private const val CHANNEL = "tool_install"

        fun idOf(toolId: String): Int = (toolId.hashCode() and 0x7fff) + 20000
    }
}
