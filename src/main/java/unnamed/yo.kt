package unnamed

/** A subagent chip's content: its role's icon and label in the accent, and its title. */
class yo(private val icon: RefreshKind, private val accent: Long, private val label: String, private val title: String, private val clickable: Boolean) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = error("yo: the subagent chips are not in the build")
}
