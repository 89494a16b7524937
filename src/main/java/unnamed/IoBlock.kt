package unnamed

import kotlinx.coroutines.CoroutineScope

/** Work FileCleaner.runInIo runs on the IO dispatcher. */
fun interface IoBlock {
    suspend fun run(): Any?
}

/** The coroutine body runInIo hands to withContext: kind 10 runs the block. */
class ToolProgress(val owner: Any?, val block: Any?, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        10 -> (block as IoBlock).run()
        else -> throw IllegalArgumentException("ToolProgress kind $kind")
    }
}
