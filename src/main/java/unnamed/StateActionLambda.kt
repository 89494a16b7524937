package unnamed

/** Sets [state]: kind 24 to the AUTO download route, 25 to CHINA_ACCELERATED. */
class StateActionLambda(val kind: Int, private val state: cs4<Any?>) : xo2 {
    override fun invoke(): Any? {
        state.value = when (kind) {
            24 -> DownloadMirror.AUTO
            25 -> DownloadMirror.CHINA_ACCELERATED
            else -> throw IllegalArgumentException("StateActionLambda kind $kind")
        }
        return Unit
    }
}
