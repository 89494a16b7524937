package unnamed

import kotlinx.coroutines.flow.Flow
import top.meltador.taixu.core.model.AgentSkill

/** Built by ComponentProvider (case 103): the agent's skills, kept in agent_skills. */
class ChatDraftCache(
    val chatRoomDao: ChatRoomDao,
) {
    /** Every skill, enabled or not, following the table. */
    val skills: Flow<List<AgentSkill>> get() = chatRoomDao.observeSkills()

    /** The skills, under the names the chat screen's view model reads them by. */
    val messageFlow: Flow<List<AgentSkill>> get() = skills
    val textFlow: Flow<List<AgentSkill>> get() = skills

    /** Switches the skill [id] on or off (SessionLoadCoroutine's name for it). */
    fun restore(id: String, enabled: Boolean) = chatRoomDao.setEnabled(id, enabled)

    /** Adds or edits the user's skill [skill] (the skills page's editor). */
    fun save(skill: AgentSkill) = chatRoomDao.saveSkill(skill)

    /** Deletes the user's skill [id]. */
    fun delete(id: String) = chatRoomDao.deleteSkill(id)

    // SkillLoadContinuation resumes it: a suspending call on a skill whose body is not in the first commit
    suspend fun a(skill: AgentSkill?): Any? = NotInFirstCommit("ChatDraftCache.a (a skill's load)").invoke(skill)

    companion object
}
