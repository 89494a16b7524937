package unnamed

/** Built by ComponentProvider (case 10); its behaviour comes with the files that call it. */
class ContactRepository(
    val messageDao: MessageDao,
)
