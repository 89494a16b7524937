package unnamed

/** Built by ComponentProvider (case 201); its behaviour comes with the files that call it. */
class ShareStore(
    val chatNotifier: ChatNotifier,
    val fileStore: FileStore,
    val userRepository: UserRepository,
    val searchHistory: SearchHistory,
)
