package unnamed

/** Built by ComponentProvider (case 78); its behaviour comes with the files that call it. */
class AttachmentManager(
    val draftDao: DraftDao,
)
