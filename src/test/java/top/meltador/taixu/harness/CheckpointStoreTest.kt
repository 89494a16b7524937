/*
 * Exercises FileCheckpointStore, which lays out a session's checkpoints under the root. Each entry
 * gets a folder of numbered snapshot files plus an id.index.json next to it, and listings come
 * back sorted by id. The tests cover file order and null versus empty content on a round trip, a
 * corrupt index being skipped, an unknown session listing as empty, and pruning when a new entry
 * is saved.
 */
package top.meltador.taixu.harness

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import top.meltador.taixu.harness.checkpoint.FileCheckpointStore
import unnamed.CheckpointEntry
import unnamed.CheckpointFile

class CheckpointStoreTest {
    private val root: File = Files.createTempDirectory("checkpoints").toFile()
    private val store = FileCheckpointStore(root)

    /**
     * Builds an entry labelled "turn <id>" with both middle fields null and the files kept in
     * argument order.
     */
    private fun entry(id: Int, vararg files: CheckpointFile) = CheckpointEntry(id, "turn $id", null, null, files.toList())

    @Test
    fun savedEntriesComeBackWithTheirFilesInOrder() {
        store.saveEntry("s", entry(7, CheckpointFile("b.txt", "hi"), CheckpointFile("a.txt", null), CheckpointFile("c.txt", "")))
        store.saveEntry("s", entry(3, CheckpointFile("x", "1")))

        // Snapshots are named by the file's position in the entry, not by its path: b.txt is
        // first, so it lands in 0.snap.
        assertEquals("hi", File(root, "s/7/0.snap").readText())
        // a.txt has null content, so no snapshot file is written for it. This keeps "did not
        // exist" apart from c.txt's empty content at position 2.
        assertFalse(File(root, "s/7/1.snap").exists())
        val entries = store.listEntries("s").map { it as CheckpointEntry }
        // Entry 7 was saved before entry 3, yet 3 lists first: listings are ordered by id, not by
        // save order.
        assertEquals(listOf(3, 7), entries.map { it.id })
        val files = entries[1].files.map { it as CheckpointFile }
        assertEquals(listOf("b.txt", "a.txt", "c.txt"), files.map { it.path })
        assertEquals(listOf("hi", null, ""), files.map { it.content })
        assertEquals("turn 7", entries[1].label)
    }

    @Test
    fun unreadableIndexIsSkippedAndMissingSessionIsEmpty() {
        store.saveEntry("s", entry(1, CheckpointFile("a", "x")))
        // A garbage index for id 2 must be ignored rather than failing the whole listing.
        File(root, "s/2.index.json").writeText("{not json")
        assertEquals(listOf(1), store.listEntries("s").map { (it as CheckpointEntry).id })
        assertTrue(store.listEntries("none").isEmpty())
    }

    @Test
    fun oldCheckpointsArePrunedButOtherFoldersStay() {
        for (id in listOf(200, 10, 50, 51)) store.saveEntry("s", entry(id, CheckpointFile("f", "$id")))
        File(root, "s/notes").mkdirs()
        // After this save, 51, 150 and 200 remain while 10 and 50 go. Id 200 was saved first and
        // still stays, so pruning drops low ids, not early saves.
        store.saveEntry("s", entry(150, CheckpointFile("f", "150")))

        assertEquals(listOf(51, 150, 200), store.listEntries("s").map { (it as CheckpointEntry).id })
        // The pruned entry loses its folder as well as its index, while the non-numeric folder
        // notes survives.
        assertFalse(File(root, "s/50").exists())
        assertTrue(File(root, "s/notes").isDirectory)
        assertNull(File(root, "s/10.index.json").takeIf { it.exists() })
    }
}
