/*
 * Reads the global animator duration scale once per message received on the channel and emits it,
 * with the observer registered on the URI before the first read. The loop ends only when the
 * channel has no more elements.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

// Emits the animator duration scale each time the observer signals a change on the channel.
suspend fun FlowCollector<Float>.AnimatorScaleFlowProducer(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentChangeObserver,
    messageChannel: Channel<*>,
    context: Context
) {

    resolver.registerContentObserver(
        uri,
        false,
        observer
    )
    try {
        val iterator = messageChannel.iterator()
        while (true) {
            val hasNext: Boolean = iterator.hasNext()
            if (!hasNext) {
                break
            }
            iterator.next()
            // Reads through the context's resolver rather than the registered one, and falls back
            // to 1.0 when the setting is absent.
            val value = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f)
            this.emit(value)
        }
    } finally {
        // Runs on channel close, on an exception and on cancellation, so the observer is
        // unregistered whenever collection stops.
        resolver.unregisterContentObserver(observer)
    }
}
