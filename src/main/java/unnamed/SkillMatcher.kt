package unnamed

import kotlinx.coroutines.flow.Flow
import top.meltador.taixu.core.model.AgentSkill

/** Built by ComponentProvider (case 146): the enabled skills the chat offers (agent_skills). */
class SkillMatcher(
    val pageLoader: PageLoader,
    val jsonCodec: JsonCodec,
) {
    /** What matchSkills (SuspendHudTask) refreshes; not in the first commit. */
    val engine: SkillEngine get() = notInFirstCommit("the skill matcher's engine")

    /** The enabled skills (TransformingFlow's kind 0). */
    @Suppress("UNCHECKED_CAST")
    fun observeSkills(): Flow<List<AgentSkill>> =
        TransformingFlow(ChatRoomDao(pageLoader.db as RoomDatabase).skillRows(), 0) as Flow<List<AgentSkill>>
}
