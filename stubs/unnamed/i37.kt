package unnamed

import kotlin.coroutines.Continuation

/**
 * Stand-in for kotlin-stdlib's windowed-iterator block (SlidingWindowKt) under its obfuscated name:
 * a suspending block for the iterator builder (ar2.C) that yields windows of [size] items every
 * [step] items of [source]; [partialWindows] keeps a short last one.
 */
class i37(
    private val size: Int,
    private val step: Int,
    private val source: Iterator<Any?>,
    private val partialWindows: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val block: suspend SequenceScope<List<Any?>>.() -> Unit = {
        yieldAll(source.asSequence().windowed(size, step, partialWindows))
    }

    // (scope, continuation): runs the block
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
