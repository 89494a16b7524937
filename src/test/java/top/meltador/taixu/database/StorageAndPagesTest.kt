/*
 * Uses the application's own database and collaborators rather than a freshly built one: deleting
 * a cache folder through runInIo, recording workflow runs and upserting workflows through
 * pageLoader, and estimating a text's display width. rows() runs SQL in a transaction and maps
 * each row through the given function.
 */
package top.meltador.taixu.database

import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import top.meltador.taixu.TaiXuApplication
import unnamed.Continuation2
import unnamed.Cursor2
import unnamed.Database
import unnamed.FileCleaner
import unnamed.IoBlock
import unnamed.Logger
import unnamed.MessageSanitizer
import unnamed.NetworkClient
import unnamed.PageRequest
import unnamed.PageSink
import unnamed.ReaderContext
import unnamed.TokenRepository
import unnamed.JsonParser

@RunWith(RobolectricTestRunner::class)
class StorageAndPagesTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication

    private fun <T> rows(sql: String, row: (Cursor2) -> T): List<T> = app.database.perform(true, true) { c ->
        val s = (c as Database).query(sql)
        try { buildList { while (s.step()) add(row(s)) } } finally { s.close() }
    } as List<T>

    @Test
    fun cleanupDeletesAFolderTreeOnTheIoDispatcher() = runBlocking {
        val cleaner = FileCleaner(NetworkClient(app, TokenRepository(JsonParser())), Logger(app, MessageSanitizer()))
        val cache = File(app.cacheDir, "build/outputs/apk").apply { mkdirs() }
        File(cache, "app.apk").writeText("apk")

        // The runBlocking continuation is wrapped in a Continuation2, so the block's value, a
        // thread name, becomes the result whether runInIo returns it at once or resumes later.
        val thread = suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
            cleaner.runInIo(IoBlock {
                cleaner.deleteSilently(File(app.cacheDir, "build"), "构建产物")
                Thread.currentThread().name
            }, object : Continuation2(completion) {
                override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
            })
        }

        assertFalse(File(app.cacheDir, "build").exists())
        // A different thread name shows that the block ran off the test thread.
        assertNotEquals(Thread.currentThread().name, thread)
    }

    @Test
    fun aRunIsLoggedUnderItsWorkflowAndAnUpsertKeepsTheWorkflowsRuns() = runBlocking {
        val pages = app.database.pageLoader()
        val workflow = PageRequest("wf1", "构建", "", "通用", true, "/build", "{}", 1L)
        pages.loadPage(workflow, PageSink("run1", "wf1", 10L, 20L, "COMPLETED", "{}"))
        // Recording a second run leaves the stored workflow as it is.
        pages.loadPage(workflow.copy(name = "改名"), PageSink("run2", "wf1", 30L, null, "RUNNING", "{}"))

        // The upsert keeps wf1's name "构建" but takes updatedAt 2, and adds wf2.
        pages.loadPages(arrayListOf(workflow.copy(updatedAt = 2L), PageRequest("wf2", "测试", "", "通用", false, null, "{}", 2L)))

        assertEquals(listOf("wf1 构建 2", "wf2 测试 2"), rows("SELECT id, name, updatedAt FROM workflows ORDER BY id") { "${it.getText(0)} ${it.getText(1)} ${it.getLong(2)}" })
        // Both runs survive the upsert, ordered by start times 10 and 30.
        assertEquals(listOf("run1", "run2"), rows("SELECT executionId FROM workflow_execution_logs ORDER BY startTime") { it.getText(0) })
    }

    @Test
    fun aTextsWidthCountsWideCharactersTwiceAndScalesByThreeQuarters() {
        // Two spaces give 0, and a single "a" gives 1.
        assertEquals(0, ReaderContext.estimateWidth("  "))
        assertEquals(1, ReaderContext.estimateWidth("a"))
        // For "ab中", 1 + 1 + 2 = 4 units, and 4 × 3/4 = 3.
        assertEquals(3, ReaderContext.estimateWidth("ab中"))
        // Four wide characters and one narrow one give 4 × 2 + 1 = 9 units, and 9 × 3/4 = 6.75 is
        // expected as 6.
        assertEquals(6, ReaderContext.estimateWidth("中文宽度x"))
    }
}
