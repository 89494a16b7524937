package unnamed

/**
 * Flips the flag of [segment]'s kind: [dependencies] (0), [compile] (1), [pack] (2) or [other] (any
 * other kind). Kind of action 15, the build log's parts.
 */
class SegmentToggleAction(
    private val segment: LogSegment,
    private val dependencies: MutableValue<Any?>,
    private val compile: FlagState<Any?>,
    private val pack: FlagState<Any?>,
    private val other: FlagState<Any?>,
    private val kind: Int,
) : ActionCallback {
    override fun invoke(): Any? {
        val flag = when (segment.kind) {
            0 -> dependencies
            1 -> compile
            2 -> pack
            else -> other
        } as MutableValue<Any?>
        flag.value = flag.value != true
        return Unit
    }
}
