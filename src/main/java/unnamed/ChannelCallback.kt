package unnamed

/** A click that hands [handler] the [key] and the five states' current values. */
class ChannelCallback(
    private val handler: Function6Like,
    private val key: String,
    private val first: cs4<*>,
    private val second: cs4<*>,
    private val third: cs4<*>,
    private val fourth: cs4<*>,
    private val fifth: cs4<*>,
) : xo2 {
    override fun invoke(): Any? = handler.invoke(key, first.value, second.value, third.value, fourth.value, fifth.value)
}
