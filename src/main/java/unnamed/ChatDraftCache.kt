package unnamed

/** Built by ComponentProvider (case 103); its behaviour comes with the files that call it. */
class ChatDraftCache(
    val chatRoomDao: ChatRoomDao,
) {
    companion object
}
