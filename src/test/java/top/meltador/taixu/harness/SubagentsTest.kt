/*
 * Tests how AgentSubagentRepository syncs a catalog file in the app's files directory with stored
 * subagents. A new catalog revision replaces the built-in entries, and a subagent saved by the
 * user stays. Flows show stored state until a repository call syncs, and settings record an
 * enabled flag alongside the synced revision.
 */
package top.meltador.taixu.harness

import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.meltador.taixu.core.database.ContactDatabaseHelper
import top.meltador.taixu.core.model.AgentSubagent
import unnamed.AgentSubagentRepository
import unnamed.AgentSubagentSetting

@RunWith(RobolectricTestRunner::class)
class SubagentsTest {
    private val h = HarnessFixture()
    private val repository = AgentSubagentRepository(h.app.database.contactDao(), ContactDatabaseHelper(h.app, h.json))
    private val catalog = File(h.app.filesDir, "subagents/catalog.json").apply { parentFile!!.mkdirs() }

    /**
     * Writes a catalog with the given revision and one built-in entry per id, each named after its
     * id, all with sortOrder 1.
     */
    private fun publish(revision: String, vararg ids: String) = catalog.writeText(
        """{"revision":"$revision","subagents":[${ids.joinToString(",") { """{"id":"$it","name":"$it","isBuiltin":true,"sortOrder":1}""" }}]}"""
    )

    @Test
    fun aNewCatalogRevisionReplacesTheBuiltInSubagentsAndKeepsTheUsersOwn() = runBlocking {
        publish("r1", "reviewer")
        repository.saveSubagent("mine", AgentSubagent("mine", "我的助手", systemPrompt = "只回答中文"))
        // fetchSubagents syncs revision r1, so reviewer is stored next to the user's own entry.
        assertEquals(listOf("mine", "reviewer"), repository.fetchSubagents()!!.map { it.id })

        publish("r2", "tester")
        // The flows show what is stored: the old revision until a call syncs.
        assertEquals(listOf("mine", "reviewer"), repository.subagentsFlow2.first().map { it.id })
        // This update is the call that syncs here; after it, r2's tester has replaced reviewer.
        repository.updateSubagentSetting("mine", false)

        assertEquals(listOf("mine", "tester"), repository.subagentsFlow2.first().map { it.id })
        // The user's disabled flag survives the revision change.
        assertEquals(false, repository.findSubagent("mine")!!.isEnabled)
        // The stored setting pairs the enabled flag with the revision last synced.
        assertEquals(listOf(AgentSubagentSetting(true, "r2")), repository.settingsFlow.first())
        repository.setEnabled(false)
        // setEnabled changes only the flag and keeps revision r2.
        assertEquals(listOf(AgentSubagentSetting(false, "r2")), repository.fetchSubagentSettings())
    }
}
