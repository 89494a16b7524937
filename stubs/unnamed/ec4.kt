package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Stand-in for Compose foundation's MagnifierNode under its obfuscated name (AdbTaskCoroutine kind 13):
 * [x0] the channel that signals a redraw, [s0] the platform magnifier's holder. The UI host shows no magnifier.
 */
abstract class ec4 : ro4() {
    @JvmField
    var x0: Channel<Any?>? = null

    @JvmField
    var s0: MagnifierHolder? = null
}

/** The platform magnifier, [U] an android.widget.Magnifier. */
class MagnifierHolder(@JvmField val U: Any?)
