package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Stand-in for animateValueAsState's effect under its obfuscated name (UI host, no animation
 * timing): each target taken from the channel (the newest waiting one) is reached at once, and the
 * finished listener, when there is one, gets the value.
 */
class kr(
    private val channel: Channel<Any?>,
    private val animatable: hr,
    private val specState: ta7<*>,
    private val listenerState: ta7<*>,
    completion: Any?,
) : mp2 {
    private val block: suspend (CoroutineScope) -> Unit = { scope ->
        for (target in channel) {
            val newest = channel.tryReceive().getOrNull() ?: target
            scope.launch {
                if (newest != animatable.targetState.value) {
                    animatable.snapTo(newest)
                    @Suppress("UNCHECKED_CAST")
                    (listenerState.value as Function1<Any?, Any?>?)?.invoke(animatable.currentValue())
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
