package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.io.File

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

    // The workshop build's notifications (BuildStatusCollector kind 6), one per project name
    val taskNotification: InstallNotifications get() = notifications
    val channelId: String get() = BUILD_CHANNEL

    /** Shows the build of project [name] running, at [progress] (0..1). */
    fun showProgress(name: String, progress: Float) {
        val percent = (progress.coerceIn(0f, 1f) * 100).toInt()
        val notification = Notification.Builder(context, BUILD_CHANNEL)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle("$name 编译中")
            .setContentText("$percent%")
            .setProgress(100, percent, false)
            .setOngoing(true)
            .setContentIntent(openFallback())
            .build()
        notifications.postNotification(buildId(name), notification)
    }

    /** Tells that the build of project [name] failed, with [message]. */
    fun showError(name: String, message: String) {
        val notification = Notification.Builder(context, BUILD_CHANNEL)
            .setSmallIcon(android.R.drawable.stat_notify_error)
            .setContentTitle("❌ $name 编译失败")
            .setContentText(message)
            .setAutoCancel(true)
            .setContentIntent(openFallback())
            .build()
        notifications.postNotification(buildId(name), notification)
    }

    /** A copy of [apk] in the cache folder, which the install intent's content URI can reach. */
    fun stageApk(apk: File): File {
        val dir = File(context.cacheDir, "apk")
        dir.mkdirs()
        return apk.copyTo(File(dir, apk.name), overwrite = true)
    }

    /** Opens the app. */
    fun openFallback(): PendingIntent {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent().setPackage(context.packageName)
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /** The notification's action that opens the app. */
    fun defaultAction(): Notification.Action = Notification.Action.Builder(null, "打开", openFallback()).build()

    private fun buildId(name: String): Int = (name.hashCode() and 32767) + 30000

    companion object {
        private const val BUILD_CHANNEL = "workshop_build"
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

    /** Posts [notification] as [id], its channel made first when missing (the workshop build's). */
    fun postNotification(id: Int, notification: Notification) {
        if (manager.getNotificationChannel(notification.channelId) == null) {
            manager.createNotificationChannel(NotificationChannel(notification.channelId, "工作坊构建", NotificationManager.IMPORTANCE_DEFAULT))
        }
        manager.notify(null, id, notification)
    }

    companion object {
        private const val CHANNEL = "tool_install"

        fun idOf(toolId: String): Int = (toolId.hashCode() and 0x7fff) + 20000
    }
}
