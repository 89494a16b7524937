package unnamed

import android.database.ContentObserver
import android.os.Handler
import kotlinx.coroutines.channels.Channel

/** The content observer Compose ui's animator-scale flow registers, under a renamed name: each change is sent to its [channel]. */
class ContentChangeObserver(private val channel: Channel<Unit>, handler: Handler?) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        channel.trySend(Unit)
    }
}
