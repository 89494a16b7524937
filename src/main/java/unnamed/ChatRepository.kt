package unnamed

import android.content.Context

/** Built by ComponentProvider (case 0); its behaviour comes with the files that call it. */
class ChatRepository(
    val context: Context,
    val messageSanitizer: MessageSanitizer,
) {
    // WorkerContinuation hands its arguments on to this call; its body is not in the first commit.
    suspend fun fetch(
        localPrefix: String, options: RequestOptions, onProgress: ResultHolder, summary: String, title: String,
        outputDir: String, outputRoot: Long, max: Int, offset: Long, retry: RetryPolicy, budget: CallBudget,
    ): Any? = notInFirstCommit("ChatRepository.fetch")
}
