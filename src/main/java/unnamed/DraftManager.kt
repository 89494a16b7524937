package unnamed

/** Built by ComponentProvider (case 80); its behaviour comes with the files that call it. */
class DraftManager(
    val attachmentManager: AttachmentManager,
    val jsonCodec: JsonCodec,
)
