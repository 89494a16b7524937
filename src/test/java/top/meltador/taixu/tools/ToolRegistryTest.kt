/*
 * Checks ToolRegistry2 against the app's files and database. One case reads the catalog built from
 * registry/tools.json and custom-tools.json, where a user entry replaces the local entry with the
 * same id. The other inserts a tool row and reads it back after updateTool changes its state and
 * replaceTool changes its state and version.
 */
package top.meltador.taixu.tools

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.core.model.ToolManifest
import unnamed.AppSettings
import unnamed.ClientBuilder
import unnamed.ContactSyncer
import unnamed.Database
import unnamed.InstalledPackage
import unnamed.Logger
import unnamed.MessageSanitizer
import unnamed.TableInsertAdapter
import unnamed.ToolRegistry2

@RunWith(RobolectricTestRunner::class)
class ToolRegistryTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    /**
     * The registry is built directly over contactSyncDao rather than taken from the app component.
     */
    private val registry = ToolRegistry2(app.database.contactSyncDao(), ContactSyncer(app, AppSettings(ClientBuilder()), Logger(app, MessageSanitizer())))

    private fun write(name: String, json: String) =
        File(app.filesDir, "registry/$name").apply { parentFile!!.mkdirs() }.writeText(json)

    @Test
    fun theCatalogIsTheLocalRegistryWithTheUsersToolsInPlaceOfTheirNamesakes() {
        write("tools.json", """[{"id":"a","name":"A","version":"1"},{"id":"b","name":"B","version":"1"},{"id":"c","name":"C"}]""")
        write("custom-tools.json", """[{"id":"b","name":"My B","version":"2"}]""")

        // The local a and c keep their order, and the user's b replaces the local b and comes
        // after them. So the names are A, C, My B, and findTool("b") returns the user's version 2.
        assertEquals(listOf("A", "C", "My B"), registry.loadTools().map { (it as ToolManifest).name })
        assertEquals("2", registry.findTool("b")!!.version)
        assertNull(registry.findTool("z"))
    }

    @Test
    fun aToolsRowIsReadAfterItsStateAndVersionChange() {
        app.database.perform(false, true) {
            // Seeds a debian/hello row in state installing, so the updates below have a row to
            // change.
            TableInsertAdapter(24).O(it as Database, InstalledPackage("debian", "hello", "Hello", "", "", "cli", "installing", "1", null, "", "", "", null, "manual", null))
        }
        // updateTool changes only the state, which runTask then reads back.
        registry.updateTool("debian", "hello", "failed", null)
        assertEquals("failed", (registry.runTask("debian", "hello", null) as InstalledPackage).state)

        // replaceTool sets the state and the installed version together.
        registry.replaceTool("debian", "hello", "installed", "1.2", null)
        val row = registry.runTask("debian", "hello", null) as InstalledPackage
        assertEquals(listOf("installed", "1.2"), listOf(row.state, row.installedVersion))
        // An id with no row yields null.
        assertNull(registry.runTask("debian", "other", null))
    }
}
