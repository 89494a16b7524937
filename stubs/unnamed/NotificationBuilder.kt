/*
 * Gathers notification fields and builds a platform Notification from them. Unlike
 * NotificationCompat.Builder, whose build carries all of its notification's flags over, this build
 * passes on only the ongoing and auto-cancel bits set through setFlag.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

/**
 * Stand-in for androidx.core's NotificationCompat.Builder under a renamed name, with the fields R8
 * left: [build] hands them on to android.app.Notification.Builder.
 */
class NotificationBuilder(private val context: Context, private val channelId: String) {
    @JvmField val notification = Notification()
    @JvmField var contentTitle: CharSequence? = null
    @JvmField var contentText: CharSequence? = null
    @JvmField var contentIntent: PendingIntent? = null
    @JvmField var priority: Int = 0
    @JvmField var group: String? = null
    private val actions = ArrayList<Notification.Action>()

    fun addAction(action: Notification.Action) {
        actions.add(action)
    }

    /** Sets or clears [mask] in the notification's flags. */
    fun setFlag(mask: Int, value: Boolean) {
        notification.flags = if (value) notification.flags or mask else notification.flags and mask.inv()
    }

    @Suppress("DEPRECATION")
    fun build(): Notification {
        val builder = Notification.Builder(context, channelId)
            .setSmallIcon(notification.icon)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setContentIntent(contentIntent)
            .setPriority(priority)
            .setGroup(group)
            .setOngoing(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
            .setAutoCancel(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
        for (action in actions) builder.addAction(action)
        return builder.build()
    }

    companion object {
        /** NotificationCompat's limitCharSequenceLength: at most 5120 characters. */
        @JvmStatic
        fun styled(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
