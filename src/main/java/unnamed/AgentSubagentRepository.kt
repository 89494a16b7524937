/*
 * Keeps a local subagent store in step with the database helper, and exposes it both as
 * model-mapped flows and as suspend calls. Every read or write first runs syncSubagents. That call
 * compares the id stored with the entries against the helper's current id. On a mismatch it
 * replaces all stored entries with a fresh snapshot, so each operation acts on data for the
 * current id.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import top.meltador.taixu.core.database.ContactDatabaseHelper
import top.meltador.taixu.core.model.AgentSubagent

class AgentSubagentRepository(val subagentsFlow: ContactDao, val database: ContactDatabaseHelper) {
    /**
     * Re-emits each list the DAO observes, mapped entity by entity to models; it never calls
     * syncSubagents, so it shows whatever is stored.
     */
    val subagentsFlow2: Flow<List<AgentSubagent>> =
        subagentsFlow.observeSubagents().map { entities -> entities.map { it.toModel() } }
    
    val settingsFlow: Flow<List<AgentSubagentSetting>> =
        subagentsFlow.observeSettings().map { entities -> entities.map { it.toSetting() } }
    
    suspend fun removeSubagent(id: String) {
        syncSubagents()
        subagentsFlow.delete(id)
    }
    
    suspend fun fetchSubagents(): List<AgentSubagent>? {
        syncSubagents()
        return subagentsFlow.fetchAll()
    }
    
    suspend fun fetchSubagentSettings(): List<AgentSubagentSetting>? {
        syncSubagents()
        return subagentsFlow.fetchSettings()
    }
    
    suspend fun syncSubagents() {
        val contactId = database.currentId()
        // Nothing to do when the stored subagents already belong to this id
        if (subagentsFlow.storedContactId() == contactId) {
            return
        }
        // The snapshot's own contactId is stored with the entities, so the next sync compares
        // against that value rather than the id read above.
        val snapshot = database.fetchSubagents()
        subagentsFlow.replaceAll(snapshot.contactId, snapshot.subagents.map { it.toEntity() })
    }
    
    suspend fun findSubagent(id: String): AgentSubagent? {
        syncSubagents()
        return subagentsFlow.findById(id)?.toModel()
    }
    
    suspend fun clearSubagents(): Any? {
        syncSubagents()
        return subagentsFlow.clear()
    }
    
    suspend fun saveSubagent(contactId: String, subagent: AgentSubagent) {
        syncSubagents()
        subagentsFlow.save(contactId, subagent.toEntity())
    }
    
    suspend fun setEnabled(enabled: Boolean) {
        syncSubagents()
        subagentsFlow.setEnabled(enabled)
    }
    
    suspend fun updateSubagentSetting(id: String, enabled: Boolean) {
        syncSubagents()
        subagentsFlow.updateSetting(id, enabled)
    }

    // ResumeContinuation2 resumes this call; its body is not in the first commit.
    suspend fun acquireWithLog(): Any? = notInFirstCommit("AgentSubagentRepository.acquireWithLog")
}
