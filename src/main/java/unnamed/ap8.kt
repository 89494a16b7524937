package unnamed

/** A skill menu item's text (kind 0). */
class ap8(private val skill: SkillEntry, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = error("ap8 kind $kind: the skill menu is not in the build")
}
