package unnamed

/** A tool call's status row content: its icon and label in the accent colour, its progress and the row's click. */
class py0(
    private val onClick: xo2, private val accent: Long, private val icon: RefreshKind, private val label: String,
    private val progress: ta7<Any?>, private val extra: s95,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = error("py0: the chat's tool call row is not in the build")
}
