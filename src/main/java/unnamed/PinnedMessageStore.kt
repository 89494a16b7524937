package unnamed

/** Built by ComponentProvider (case 159); its behaviour comes with the files that call it. */
class PinnedMessageStore(
    val pinnedMessageDao: PinnedMessageDao,
)
