package unnamed

import kotlinx.coroutines.channels.Channel

/** Stand-in for an R8-merged lambda class under its obfuscated name; kind 0 is animateValueAsState's side effect: the new target goes to the channel. */
class ir(private val kind: Int, private val channel: Channel<Any?>, private val target: Any?) : xo2 {
    override fun invoke(): Any? {
        channel.trySend(target)
        return Unit
    }
}
