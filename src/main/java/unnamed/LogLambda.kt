package unnamed

/**
 * The lists of two pages whose builders are not in the first commit (ToolWorkspaceLambda's kinds 0
 * and 3): which items they list is not known, so composing one fails.
 */
class LogLambda private constructor(private val kind: Int) : ip2 {
    constructor(
        fourth: ta7<*>, overlay: ItemOverlay, scope: CoroutineScopeHolder, tenth: ta7<*>, first: ta7<*>, second: ta7<*>,
        launcher: ToolListState, third: ta7<*>, title: String, secondOverlay: ItemOverlay,
    ) : this(0)

    constructor(
        third: xo2, fourth: ta7<*>, fifth: xo2, sixth: cs4<*>, tenth: ta7<*>, selection: SelectionState, eighth: cs4<*>, ninth: cs4<*>,
        first: ta7<*>, second: ta7<*>,
    ) : this(3)

    override fun invoke(listScope: Any?): Any? = error("LogLambda kind $kind: the list's content is not in the first commit")
}
