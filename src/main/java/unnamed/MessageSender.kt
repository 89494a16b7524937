package unnamed

/** Built by ComponentProvider (case 55); its behaviour comes with the files that call it. */
class MessageSender(
    val messageBuffer: MessageBuffer,
)
