package unnamed

import android.content.Context
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.harness.ApiMessage

/** Built by ComponentProvider (case 0); its behaviour comes with the files that call it. */
class ChatRepository(
    val context: Context,
    val messageSanitizer: MessageSanitizer,
) {
    /**
     * WorkerContinuation hands its arguments on to this call: the provider's reply to step [max] of the run [summary] of
     * the session [localPrefix], for the request messages [onProgress] holds, with [options]' tools and model ([title]),
     * streamed into the message [outputDir] begun at [outputRoot] ([offset]); a failed request is tried again as [retry]
     * says. The chat's repository (ChatRepository2) sends it and shows the reply as it comes.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(
        localPrefix: String, options: RequestOptions, onProgress: ResultHolder, summary: String, title: String,
        outputDir: String, outputRoot: Long, max: Int, offset: Long, retry: RetryPolicy, budget: CallBudget,
    ): Any? {
        val chat = (context.applicationContext as TaiXuApplication).component.chatRepository2.get() as ChatRepository2
        return chat.request(localPrefix, summary, options.config!!, onProgress.value as List<ApiMessage>, options, outputDir, outputRoot, max, retry)
    }
}
