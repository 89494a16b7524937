package unnamed

/** Built by ComponentProvider (case 95); its behaviour comes with the files that call it. */
class ChatListCache
