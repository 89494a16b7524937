/*
 * Runs one of four timed operations, picked by selector, with source and target cast to the types
 * that case needs. Case 0 hands a SizeHolder of timeoutMillis to the playback node's pending
 * action. Cases 1 and 2 write or read a buffer on an IoChannel, with timeoutMillis in milliseconds
 * as the limit. Any other selector animates the holder to a SizeValue built from timeoutMillis,
 * using the node's spring spec. Only case 2 returns the call's result; the others return Unit.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

class TimedIoCoroutine(
    private val selector: Int,
    private val source: Any?,
    private val timeoutMillis: Long,
    private val target: Any?
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        when (selector) {
            0 -> {
                // A target of another type, or null, makes this cast throw.
                val playbackNode = target as TimedPlaybackNode
                playbackNode.pendingAction(scope, SizeHolder(timeoutMillis))
                return Unit
            }
            1 -> {
                val channel = source as IoChannel
                val sink = target as ByteBufferSink
                channel.writeWithTimeout(sink.buffer, timeoutMillis, TimeUnit.MILLISECONDS)
                return Unit
            }
            2 -> {
                val channel = source as IoChannel
                val src = target as TimeoutBufferSource
                return channel.readWithTimeout(src.buffer, timeoutMillis, TimeUnit.MILLISECONDS)
            }
            else -> {
                val springNode = target as SpringModifierNode
                val anim = source as AnimatableSource
                val animResult = anim.holder.animateTo(SizeValue(timeoutMillis), springNode.animationSpec)
                val endReason = animResult.endReason
                return Unit
            }
        }
    }
}
