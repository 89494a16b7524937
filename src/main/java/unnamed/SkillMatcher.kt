package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import top.meltador.taixu.core.model.AgentSkill

/** Built by ComponentProvider (case 146): the enabled skills the chat offers (agent_skills). */
class SkillMatcher(
    val pageLoader: PageLoader,
    val jsonCodec: JsonCodec,
) {
    /** What matchSkills (SuspendHudTask) refreshes; not in the first commit. */
    val engine: SkillEngine get() = notInFirstCommit("the skill matcher's engine")

    fun observeSkills(): Flow<List<AgentSkill>> =
        ChatRoomDao(pageLoader.db as RoomDatabase).observeSkills().map { skills -> skills.filter { it.enabled } }
}
