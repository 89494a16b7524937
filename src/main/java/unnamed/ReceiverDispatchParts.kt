package unnamed

import top.meltador.taixu.harness.ToolCall

// The names ReceiverDispatchLambda's kinds read. Nothing in the first commit builds it but kind 4
// (its list add), and that constructor is called by nothing; the other kinds' targets are not in
// the first commit.

/** Kinds 0 and 1: the browser session of [url] closed (kind 0 takes the URL first). */
suspend fun closeBrowserSession(url: String, viewModel: ChatViewModel): Unit = notInFirstCommit("the browser session's close")

suspend fun closeBrowserSession(viewModel: ChatViewModel, url: String): Unit = notInFirstCommit("the browser session's close")

/** Kind 2: the action [id] of the settings view model. */
fun ActionHandler(viewModel: ChatViewModel, id: String): Unit = notInFirstCommit("the settings view model's action")

/** Kind 3: the chat repository's handling of a tool call. */
fun ChatRepository.handleToolCall(toolCall: ToolCall, approved: Boolean): Any? = notInFirstCommit("the chat repository's tool call")

/** Kind 5's argument: a value the clipboard host acts on. */
interface Handler2 {
    val value: Any?
}

fun ClipboardHost.handleAction(value: Any?): Unit = notInFirstCommit("the clipboard host's action")
